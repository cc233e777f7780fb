/*
 * Adapts a Kotlin one-argument function into a LiveData Observer. onChanged hands each emitted
 * value to the wrapped function. getFunctionDelegate, equals and hashCode all go by that same
 * function, so two wrappers around one function count as equal. The kind value is stored, but
 * every branch does the same thing.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final int kind;
    public final Lambda function;

    /**
     * The function is cast to Lambda in every branch, so a Function1 that is not a Lambda throws
     * ClassCastException here rather than later.
     */
    public ObserverWrapper(int kind, Function1 function) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.function = (Lambda) function;
                return;
            case 2:
                this.function = (Lambda) function;
                return;
            default:
                this.function = (Lambda) function;
                return;
        }
    }

    /**
     * Exposes the wrapped function so that equals can compare two adapters by what they wrap
     * rather than by the adapters themselves.
     */
    @Override // b5.f_2
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            default:
                return this.function;
        }
    }

    /**
     * Casts the stored Lambda back to Function1 and calls it with the changed value. The returned
     * value is ignored.
     */
    @Override // androidx.lifecycle.S_2
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((Function1) this.function).invoke(obj);
                return;
            case 1:
                ((Function1) this.function).invoke(obj);
                return;
            default:
                ((Function1) this.function).invoke(obj);
                return;
        }
    }

    /**
     * True only when obj is both an Observer and a FunctionAdapter and its delegate equals this
     * function. A null obj fails both instanceof checks and gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean same = false;
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    same = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return same;
            }
            case 1: {
                boolean same = false;
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    same = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return same;
            }
            default: {
                boolean same = false;
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    same = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return same;
            }
        }
    }

    /**
     * Hashes the wrapped function, which keeps the hash in line with equals: wrappers that compare
     * equal share a hash.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
