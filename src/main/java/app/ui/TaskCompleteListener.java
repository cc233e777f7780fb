package app.ui;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.callbacks.ReviewCompleteListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 reacts to a finished review-info request. Any other variant runs a continuation over a
 * storage snapshot and passes its outcome to a completion source.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final int variant;
    public final Task task;
    public final Object first;
    public final Object second;

    public TaskCompleteListener(Task task, Object first, Object second, int variant) {
        this.variant = variant;
        this.task = task;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onComplete(Task completedTask) {
        switch (this.variant) {
            case 0: {
                Task requestTask = this.task;
                RateDialogFragment rateDialogFragment = (RateDialogFragment) this.first;
                Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
                ReviewManager reviewManager = (ReviewManager) this.second;
                Intrinsics.checkNotNullParameter(completedTask, "req");
                // Only a successful request launches the review flow. A failure calls a0 on the
                // dialog. Without an activity, nothing happens at all.
                if (requestTask.isSuccessful()) {
                    Activity activity = rateDialogFragment.getActivity();
                    if (activity != null) {
                        Task launchTask = reviewManager.launchReviewFlow(activity, (ReviewInfo) completedTask.getResult());
                        Intrinsics.checkNotNullExpressionValue(launchTask, "launchReviewFlow(...)");
                        launchTask.addOnCompleteListener(new ReviewCompleteListener(1, rateDialogFragment));
                        return;
                    }
                    return;
                }
                rateDialogFragment.dismiss();
                return;
            }
            /* Other variants were library code (firebase-storage's continueWith), no app caller:
               not built.
            default: {
                D1.a_2 continuation = (D1.a_2) this.first;
                D1.j_2 completionSource = (D1.j_2) this.second;
                com.google.firebase.storage.r_2 snapshot = (com.google.firebase.storage.r_2) this.task;
                snapshot.getClass();
                Object result = null;
                try {
                    result = continuation.j(snapshot);
                } catch (D1.g_2 executionException) {
                    // The cause is unwrapped when it is an Exception, so the completion source
                    // fails with the underlying error and not the wrapper.
                    if (executionException.getCause() instanceof Exception) {
                        completionSource.a((Exception) executionException.getCause());
                        return;
                    } else {
                        completionSource.a(executionException);
                        return;
                    }
                } catch (Exception exception) {
                    completionSource.a(exception);
                    return;
                }
                // The result is set only when m() on the source's task is false. Otherwise it is
                // dropped.
                if (!completionSource.a.m()) {
                    completionSource.b(result);
                    return;
                }
                return;
            }
            */
        }
    }
}
