/*
 * Builds and shows two-button confirmation dialogs in the app's dialog style.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;

import com.lorbelio.socialchat.R;

import kotlin.jvm.functions.Function0;

/**
 * Confirmation dialogs ("are you sure?") of the profile reset and the card menu.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * Shows a dialog with title and message. Its confirm button (confirmText) runs onConfirm; the
     * cancel button and Back run onCancel. Either way the dialog closes.
     */
    public static AlertDialog showDialog(Context activity, String title, String message, String confirmText,
                                         Function0 onCancel, Function0 onConfirm) {
        // Back cancels the dialog and so runs the cancel listener. A button press dismisses it
        // without cancelling, so each way of closing runs exactly one callback.
        return new AlertDialog.Builder(activity, R.style.DialogStyle)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.invoke())
                .setOnCancelListener(dialog -> onCancel.invoke())
                .show();
    }
}
