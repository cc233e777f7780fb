/*
 * Function0 tied to an IdealMatchScreen whose fixed index picks the result: index 0 gives the
 * fragment's arguments Bundle, and any other index gives the screen itself. get() forwards to
 * invoke().
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorbelio.socialchat.ui.IdealMatchScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdealMatchArgsLambda extends Lambda implements Function0 {
    public final int index;
    public final IdealMatchScreen screen;

    public IdealMatchArgsLambda(final IdealMatchScreen screen, final int index) {
        super(0);
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                Fragment fragment = this.screen;
                Bundle bundle = fragment.getArguments();
                // Arguments are read when invoke() runs. A fragment without arguments throws
                // IllegalStateException rather than yielding null.
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            default:
                return this.screen;
        }
    }

    /** The same value as invoke(), under the name ComponentFactory reads it by. */
    public final Object get() {
        return invoke();
    }
}
