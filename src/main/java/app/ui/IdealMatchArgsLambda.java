package app.ui;

import android.os.Bundle;

import com.lorbelio.socialchat.ui.IdealMatchScreen;

/**
 * Same rule as CreateAccountArgsLambda: index 0 yields the non-null bundle in o, any other index
 * the screen.
 */
public final class IdealMatchArgsLambda extends b5.j_2 implements a5.a_2 {
    public final int index;
    public final IdealMatchScreen screen;

    public IdealMatchArgsLambda(final IdealMatchScreen screen, final int index) {
        super(0);
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final Object b() {
        switch (index) {
            case 0: {
                androidx.fragment.app.b_2 fragment = this.screen;
                Bundle bundle = fragment.o;
                // Throws IllegalStateException instead of returning a null bundle.
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            default:
                return this.screen;
        }
    }
}
