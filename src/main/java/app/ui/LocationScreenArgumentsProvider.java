package app.ui;

import android.os.Bundle;

import com.lorbelio.socialchat.ui.LocationScreen;

// Kind 0 supplies the screen's navigation arguments, any other kind the screen itself
public final class LocationScreenArgumentsProvider extends b5.j_2 implements a5.a_2 {
    public final int kind;
    public final LocationScreen screen;

    public LocationScreenArgumentsProvider(LocationScreen screen, int kind) {
        super(0);
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                androidx.fragment.app.b_2 screen = this.screen;
                Bundle arguments = screen.o;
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
}
