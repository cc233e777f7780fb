package app.ui;

import androidx.lifecycle.r0_2;

/**
 * Reads the owner from a P4.c_2 source on each b call. Even kinds 0 to 18 return the owner's f().
 * Odd kinds 1 to 19 return its a(), or a fallback.
 */
public final class StoreSupplier extends b5.j_2 implements a5.a_2 {
    public final int kind;
    public final Object source;

    /**
     * For kinds 0 to 19, the source must be a P4.c_2 whose value is an r0_2, or b() throws
     * ClassCastException.
     */
    public StoreSupplier(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override // a5.a_2
    public final Object b() {
        r0_2 storeOwner;
        androidx.lifecycle.q_2 extrasOwner;
        switch (this.kind) {
            // getValue() is called on every b call; nothing is cached in this class.
            case 0:
                return ((r0_2) ((P4.c_2) this.source).getValue()).f();
            case 1:
                storeOwner = (r0_2) ((P4.c_2) this.source).getValue();
                // A null owner also fails instanceof, so it gets the m0.a_2.b fallback instead of
                // throwing. An owner that does not implement q_2 gets the same fallback.
                extrasOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.a() : m0.a_2.b;
            case 2:
                return ((r0_2) ((P4.c_2) this.source).getValue()).f();
            case 3:
                storeOwner = (r0_2) ((P4.c_2) this.source).getValue();
                extrasOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.a() : m0.a_2.b;
            case 4:
                return ((r0_2) ((P4.c_2) this.source).getValue()).f();
            case 5:
                storeOwner = (r0_2) ((P4.c_2) this.source).getValue();
                extrasOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.a() : m0.a_2.b;
            case 6:
                return ((r0_2) ((P4.c_2) this.source).getValue()).f();
            case 7:
                storeOwner = (r0_2) ((P4.c_2) this.source).getValue();
                extrasOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.a() : m0.a_2.b;
            case 8:
                return ((r0_2) ((P4.c_2) this.source).getValue()).f();
            case 9:
                storeOwner = (r0_2) ((P4.c_2) this.source).getValue();
                extrasOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.a() : m0.a_2.b;
            case 10:
                return ((r0_2) ((P4.c_2) this.source).getValue()).f();
            case 11:
                storeOwner = (r0_2) ((P4.c_2) this.source).getValue();
                extrasOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.a() : m0.a_2.b;
            case 12:
                return ((r0_2) ((P4.c_2) this.source).getValue()).f();
            case 13:
                storeOwner = (r0_2) ((P4.c_2) this.source).getValue();
                extrasOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.a() : m0.a_2.b;
            case 14:
                return ((r0_2) ((P4.c_2) this.source).getValue()).f();
            case 15:
                storeOwner = (r0_2) ((P4.c_2) this.source).getValue();
                extrasOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.a() : m0.a_2.b;
            case 16:
                return ((r0_2) ((P4.c_2) this.source).getValue()).f();
            case 17:
                storeOwner = (r0_2) ((P4.c_2) this.source).getValue();
                extrasOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.a() : m0.a_2.b;
            case 18:
                return ((r0_2) ((P4.c_2) this.source).getValue()).f();
            case 19:
                storeOwner = (r0_2) ((P4.c_2) this.source).getValue();
                extrasOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.a() : m0.a_2.b;
            // Any kind outside 0 to 19, including negatives, returns the source itself without
            // casting.
            default:
                return this.source;
        }
    }
}
