package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorbelio.socialchat.ui.ProfilePhotosScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Kind 0 supplies the screen's navigation arguments, any other kind the screen itself
public final class ProfilePhotosArgumentsProvider extends Lambda implements Function0 {
    public final int kind;
    public final ProfilePhotosScreen screen;

    public ProfilePhotosArgumentsProvider(ProfilePhotosScreen screen, int kind) {
        super(0);
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Fragment screen = this.screen;
                Bundle arguments = screen.getArguments();
                // The arguments are read at call time. A screen opened without a Bundle throws
                // here instead of returning null to the args parser.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + screen + " has null arguments");
            default:
                return this.screen;
        }
    }

    /** The same value as invoke(), under the name ComponentFactory reads it by. */
    public final Object get() {
        return invoke();
    }
}
