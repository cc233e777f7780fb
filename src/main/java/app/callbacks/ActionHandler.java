/*
 * Callback whose kind field picks the behaviour; only kind 18 handles an attribution, and any
 * other kind reaching the listener fails loudly.
 */
package app.callbacks;

import com.kochava.tracker.InstallAttribution;
import com.kochava.tracker.InstallAttributionListener;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Callback shared by several owners; kind selects the action. Kind 18 is the attribution SDK's
 * retrieval listener for AttributionFetcher: it resumes the waiting coroutine with the install
 * attribution (a coroutine already cancelled, e.g. by its timeout, ignores it).
 */
public final class ActionHandler implements InstallAttributionListener {
    public final int kind;
    public final CancellableContinuation continuation;

    public ActionHandler(int kind, CancellableContinuation continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onInstallAttribution(InstallAttribution installAttribution) {
        switch (kind) {
            case 18:
                // The attribution is the coroutine's success value; resuming happens once per
                // retrieval answer.
                continuation.resumeWith(installAttribution);
                return;
            default:
                // A kind other than 18 was never meant to be registered as an attribution
                // listener, so this surfaces the wiring mistake at once.
                throw new IllegalStateException("ActionHandler kind " + kind + " is not an attribution listener");
        }
    }
}
