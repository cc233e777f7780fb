/*
 * Posted work for the profile screen whose kind selects the action; only kind 2 does anything.
 */
package app.tasks;

import android.view.View;

import app.binding.ButtonImageTextBindingBase;

import com.lorbelio.socialchat.ui.ProfileScreen;

/**
 * Delayed work for the profile tab. Kind 2 ends the 3 s that ProfileClickListener kind 0 shows the
 * change-photo button for: it hides the button again (when the view still exists).
 */
public final class ScreenRunnable implements Runnable {
    public final int kind;
    public final ProfileScreen screen;

    public ScreenRunnable(int kind, ProfileScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ButtonImageTextBindingBase binding = screen.binding;
            // The binding or its button may be gone if the screen's view was destroyed before the
            // delay ran, and then nothing happens.
            if (binding != null && binding.imageButton != null) {
                binding.imageButton.setVisibility(View.GONE);
            }
        }
    }
}
