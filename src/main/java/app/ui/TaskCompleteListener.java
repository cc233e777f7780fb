package app.ui;

import com.google.android.play.core.review.ReviewInfo;

import app.callbacks.ReviewCompleteListener;

/**
 * Variant 0 reacts to a finished review-info request. Any other variant runs a continuation over a
 * storage snapshot and passes its outcome to a completion source.
 */
public final class TaskCompleteListener implements D1.d_2 {
    public final int variant;
    public final D1.i task;
    public final Object first;
    public final Object second;

    public TaskCompleteListener(D1.i task, Object first, Object second, int variant) {
        this.variant = variant;
        this.task = task;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(D1.i completedTask) {
        switch (this.variant) {
            case 0: {
                D1.u_2 requestTask = (D1.u_2) this.task;
                RateDialogFragment rateDialogFragment = (RateDialogFragment) this.first;
                b5.i.e("this$0", rateDialogFragment);
                com.google.android.play.core.review.b_2 reviewManager = (com.google.android.play.core.review.b_2) this.second;
                b5.i.e("req", completedTask);
                // Only a successful request launches the review flow. A failure calls a0 on the
                // dialog. Without an activity, nothing happens at all.
                if (requestTask.n()) {
                    h.i activity = rateDialogFragment.m();
                    if (activity != null) {
                        D1.u_2 launchTask = reviewManager.a(activity, (ReviewInfo) completedTask.j());
                        b5.i.d("launchReviewFlow(...)", launchTask);
                        launchTask.p(new ReviewCompleteListener(1, rateDialogFragment));
                        return;
                    }
                    return;
                }
                rateDialogFragment.a0();
                return;
            }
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
        }
    }
}
