/*
 * Task listener run when the review flow's task finishes, whether it succeeded or failed. Whether
 * the rate sheet closes depends on the kind and on how many clicks the sheet has counted.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.ui.RateDialogFragment;

/**
 * Kind 1 is called when the Play In-App Review flow that the rate sheet launched has ended (Play
 * does not tell whether a review was written). In the review-only mode the sheet closes then; in
 * "review then store" mode (the sheet has counted a click) it stays open, so its next tap goes to
 * the store.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final int kind;
    public final RateDialogFragment dialog;

    public ReviewCompleteListener(int kind, RateDialogFragment dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onComplete(Task task) {
        // All three must hold: kind 1, no click counted yet, and the fragment still attached.
        // Dismissing a sheet that is no longer added is avoided this way.
        if (kind == 1 && dialog.clickCount == 0 && dialog.isAdded()) {
            dialog.dismiss();
        }
    }
}
