/*
 * A zero-argument function object whose invoke returns Unit for every variant, so it serves as a
 * do-nothing callback. FIRST, SECOND and THIRD are shared instances with variants 0, 1 and 2.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction FIRST = new EmptyAction(0, 0);
    public static final EmptyAction SECOND = new EmptyAction(0, 1);
    public static final EmptyAction THIRD = new EmptyAction(0, 2);
    public final int variant;

    public EmptyAction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // All three branches return the same value, so the variant never changes the result.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
