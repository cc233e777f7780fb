package app.ui;

import com.google.android.play.core.review.ReviewInfo;

import app.callbacks.ReviewCompleteListener;

/**
 * Variant 0 reacts to a finished review-info request. Any other variant runs a continuation over a
 * storage snapshot and passes its outcome to a completion source.
 */
public final class TaskCompleteListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final int variant;
    public final com.google.android.gms.tasks.Task task;
    public final Object first;
    public final Object second;

    public TaskCompleteListener(com.google.android.gms.tasks.Task task, Object first, Object second, int variant) {
        this.variant = variant;
        this.task = task;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task completedTask) {
        switch (this.variant) {
            case 0: {
                com.google.android.gms.tasks.Task requestTask = this.task;
                RateDialogFragment rateDialogFragment = (RateDialogFragment) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
                com.google.android.play.core.review.ReviewManager reviewManager = (com.google.android.play.core.review.ReviewManager) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completedTask, "req");
                // Only a successful request launches the review flow. A failure calls a0 on the
                // dialog. Without an activity, nothing happens at all.
                if (requestTask.isSuccessful()) {
                    android.app.Activity activity = rateDialogFragment.getActivity();
                    if (activity != null) {
                        com.google.android.gms.tasks.Task launchTask = reviewManager.launchReviewFlow(activity, (ReviewInfo) completedTask.getResult());
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(launchTask, "launchReviewFlow(...)");
                        launchTask.addOnCompleteListener(new ReviewCompleteListener(1, rateDialogFragment));
                        return;
                    }
                    return;
                }
                rateDialogFragment.dismiss();
                return;
            }
            /* Other variants were R8-merged library code (firebase-storage's continueWith), no app caller:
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
