/*
 * Suspends until the tracker's install attribution is available, resuming at once when it is
 * already retrieved and otherwise passing the continuation to the tracker's await call inside
 * ActionHandler.
 */
package app.ui

import app.attribution.AttributionResult
import app.callbacks.ActionHandler
import com.kochava.tracker.Tracker
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class AttributionFetcher {
    suspend fun fetchAttribution(): AttributionResult {
        return suspendCancellableCoroutine { cont ->
            val attribution = Tracker.getInstance().getInstallAttribution()
            if(!attribution.isRetrieved) {
                // Not available yet: resume once the tracker delivers it
                Tracker.getInstance().awaitInstallAttribution(ActionHandler(18, cont))
            } else {
                // Already retrieved, so this resumes inside the suspend block itself.
                cont.resume(attribution)
            }
        }
    }
}
