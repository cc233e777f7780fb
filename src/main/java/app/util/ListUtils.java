/*
 * Installs, on a view tree, touch listeners that hide the soft keyboard. It recurses from a given
 * view through every descendant, leaving text fields alone so that touching them still brings the
 * keyboard up.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * Form screens (create account, login): a touch anywhere outside the text fields hides the soft
 * keyboard.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Walks the views under view: each one that is not a text field hides the keyboard when
     * touched (the touch goes on as usual). A null view does nothing.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupView(final Fragment fragment, View view) {
        if (view == null) {
            return;
        }
        if (!(view instanceof EditText)) {
            // This replaces any touch listener the view had before.
            view.setOnTouchListener((touched, event) -> {
                hideKeyboard(fragment, touched);
                // Returning false leaves the event unconsumed, so clicks and scrolling still work.
                return false;
            });
        }
        // Containers are descended into even though they also received a listener themselves.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupView(fragment, group.getChildAt(i));
            }
        }
    }

    private static void hideKeyboard(Fragment fragment, View view) {
        // A fragment that is not attached has no activity, so the touch is ignored instead of
        // throwing from requireActivity.
        if (fragment.getActivity() == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The touched view's window token identifies the window whose keyboard is hidden.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
