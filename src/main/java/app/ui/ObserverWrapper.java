package app.ui;

/**
 * Wraps one a5.l_2 function and forwards each b call to its n. Equality and hashing depend only on
 * that function.
 */
public final class ObserverWrapper implements androidx.lifecycle.S_2, b5.f_2 {

    public final int kind;
    public final b5.j_2 function;

    /**
     * The argument must also be a b5.j_2, or the cast throws ClassCastException. Every kind stores
     * it the same way.
     */
    public ObserverWrapper(int kind, a5.l_2 function) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.function = (b5.j_2) function;
                return;
            case 2:
                this.function = (b5.j_2) function;
                return;
            default:
                this.function = (b5.j_2) function;
                return;
        }
    }

    @Override // b5.f_2
    public final a5.l_2 a() {
        switch (this.kind) {
            case 0:
                return (a5.l_2) this.function;
            case 1:
                return (a5.l_2) this.function;
            default:
                return (a5.l_2) this.function;
        }
    }

    @Override // androidx.lifecycle.S_2
    public final void b(Object obj) {
        switch (this.kind) {
            case 0:
                ((a5.l_2) this.function).n(obj);
                return;
            case 1:
                ((a5.l_2) this.function).n(obj);
                return;
            default:
                ((a5.l_2) this.function).n(obj);
                return;
        }
    }

    /**
     * Matches any object that is both S_2 and f_2 and whose a() equals the wrapped function. Two
     * wrappers of one function are equal even with different kinds.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean same = false;
                if ((obj instanceof androidx.lifecycle.S_2) && (obj instanceof b5.f_2)) {
                    same = this.function.equals(((b5.f_2) obj).a());
                }
                return same;
            }
            case 1: {
                boolean same = false;
                if ((obj instanceof androidx.lifecycle.S_2) && (obj instanceof b5.f_2)) {
                    same = this.function.equals(((b5.f_2) obj).a());
                }
                return same;
            }
            default: {
                boolean same = false;
                if ((obj instanceof androidx.lifecycle.S_2) && (obj instanceof b5.f_2)) {
                    same = this.function.equals(((b5.f_2) obj).a());
                }
                return same;
            }
        }
    }

    /**
     * Uses only the function's hash, which keeps it consistent with equals ignoring kind.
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
