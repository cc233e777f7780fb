package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/* Kinds 2 and up have no caller and these function classes do not exist: the original branches
   below are not built; a plain default branch on the Function1 stands for them.
import app.lambdas.ObserverFunction;
import app.ui2.UiObserverFunction;
*/

// Adapts a function to a LiveData observer; adapters of the same function compare equal
public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 delegate;

    public ObserverAdapter(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kinds 0 and 1 both forward to a ScreenCallbacks, 2 to a UiObserverFunction, and any other
     * kind to an ObserverFunction. A delegate of another type throws ClassCastException.
     */
    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                ((ScreenCallbacks) delegate).invoke(o);
                break;
            case 1:
                ((ScreenCallbacks) delegate).invoke(o);
                break;
            /* Kinds 2 and up: see the imports.
            case 2:
                ((UiObserverFunction) delegate).n(o);
                break;
            default:
                ((ObserverFunction) delegate).n(o);
                break;
            */
            default:
                delegate.invoke(o);
        }
    }

    /**
     * Another object is equal when it is both S_2 and f_2 and its a() equals this delegate. Its
     * kind is never compared, so adapters wrapping one function match.
     */
    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        switch (kind) {
            case 0:
                if ((o instanceof Observer) && (o instanceof FunctionAdapter)) {
                    Function function = ((FunctionAdapter) o).getFunctionDelegate();
                    result = ((ScreenCallbacks) delegate).equals(function);
                }
                break;
            case 1:
                if ((o instanceof Observer) && (o instanceof FunctionAdapter)) {
                    Function function = ((FunctionAdapter) o).getFunctionDelegate();
                    result = ((ScreenCallbacks) delegate).equals(function);
                }
                break;
            /* Kinds 2 and up: see the imports.
            case 2:
                if ((o instanceof androidx.lifecycle.S_2) && (o instanceof b5.f_2)) {
                    a5.l_2 function = ((b5.f_2) o).a();
                    result = ((UiObserverFunction) delegate).equals(function);
                }
                break;
            default:
                if ((o instanceof androidx.lifecycle.S_2) && (o instanceof b5.f_2)) {
                    a5.l_2 function = ((b5.f_2) o).a();
                    result = ((ObserverFunction) delegate).equals(function);
                }
                break;
            */
            default:
                if ((o instanceof Observer) && (o instanceof FunctionAdapter)) {
                    result = delegate.equals(((FunctionAdapter) o).getFunctionDelegate());
                }
        }
        return result;
    }

    /**
     * The hash is the delegate's, which keeps hashCode consistent with equals.
     */
    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return ((ScreenCallbacks) delegate).hashCode();
            case 1:
                return ((ScreenCallbacks) delegate).hashCode();
            /* Kinds 2 and up: see the imports.
            case 2:
                return ((UiObserverFunction) delegate).hashCode();
            default:
                return ((ObserverFunction) delegate).hashCode();
            */
            default:
                return delegate.hashCode();
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (kind) {
            case 0:
                return (ScreenCallbacks) delegate;
            case 1:
                return (ScreenCallbacks) delegate;
            /* Kinds 2 and up: see the imports.
            case 2:
                return (UiObserverFunction) delegate;
            default:
                return (ObserverFunction) delegate;
            */
            default:
                return delegate;
        }
    }
}
