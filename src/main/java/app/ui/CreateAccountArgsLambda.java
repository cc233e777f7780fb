/*
 * Lazily supplies a value tied to a CreateAccountScreen through Function0. The index fixed at
 * construction picks what invoke() returns, and get() forwards to invoke().
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorbelio.socialchat.ui.CreateAccountScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateAccountArgsLambda
    extends Lambda
    implements Function0
{
    public final int index;
    public final CreateAccountScreen screen;

    public CreateAccountArgsLambda(final CreateAccountScreen screen, final int index) {
        super(0);
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            // Index 0 reads the fragment's arguments when invoke() runs, not at construction. A
            // missing Bundle throws instead of returning null.
            case 0: {
                Fragment fragment = screen;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException(
                            "Fragment " + fragment + " has null arguments"
                    );
                }
                return bundle;
            }

            default:
                return screen;
        }
    }

    /** The same value as invoke(), under the name ComponentFactory reads it by. */
    public final Object get() {
        return invoke();
    }
}
