package app.attribution

import com.kochava.tracker.InstallAttribution

/**
 * The install attribution that AttributionFetcher waits for: the attribution SDK's own type
 * (isRetrieved, json), under the name the app uses.
 */
typealias AttributionResult = InstallAttribution
