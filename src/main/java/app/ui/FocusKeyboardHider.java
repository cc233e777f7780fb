/*
 * Hides the soft keyboard when a watched view loses focus, using the input method service of the
 * activity that hosts the account-creation screen; gaining focus does nothing.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lorbelio.socialchat.ui.CreateAccountScreen;

public final class FocusKeyboardHider implements View.OnFocusChangeListener {
    public final CreateAccountScreen screen;
    public final int variant;

    public FocusKeyboardHider(CreateAccountScreen screen, int variant) {
        this.variant = variant;
        this.screen = screen;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Both branches run identical steps, so every variant value behaves the same way.
        switch (variant) {
            case 0:
                CreateAccountScreen screen = this.screen;
                if (!hasFocus) {
                    // requireActivity needs the screen attached to an activity, and the string key
                    // returns the InputMethodManager or null.
                    InputMethodManager inputMethodManager = (InputMethodManager) screen.requireActivity().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        // The window token of the view that lost focus names the window to hide
                        // input from; flag 0 asks for a plain hide.
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                break;
            default:
                CreateAccountScreen screen2 = this.screen;
                if (!hasFocus) {
                    InputMethodManager inputMethodManager2 = (InputMethodManager) screen2.requireActivity().getSystemService("input_method");
                    if (inputMethodManager2 != null) {
                        inputMethodManager2.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                break;
        }
    }
}
