package app.ui;

/**
 * Every variant returns the same P4.j_2.a value and has no other effect. The three shared
 * instances differ only in variant.
 */
public final class EmptyAction extends b5.j_2 implements a5.a_2 {
    public static final EmptyAction FIRST = new EmptyAction(0, 0);
    public static final EmptyAction SECOND = new EmptyAction(0, 1);
    public static final EmptyAction THIRD = new EmptyAction(0, 2);
    public final int variant;

    public EmptyAction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                return P4.j_2.a;
            case 1:
                return P4.j_2.a;
            default:
                return P4.j_2.a;
        }
    }
}
