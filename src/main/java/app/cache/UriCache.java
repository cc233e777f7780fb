/*
 * Process-wide map from profile id to an image's resolved URI, filled as answers arrive and read
 * before asking storage again. It is only a holder: the class has no instances and exposes the map
 * directly.
 */
package app.cache;

import android.net.Uri;

import java.util.LinkedHashMap;

/**
 * The download URIs of the profile images already resolved from storage, by profile id, so a card
 * shown again loads its image without asking storage. Written by ContinuationWrapper (prefetch)
 * and ImageUrlLoader, read by ProfileAdapter; used on the main thread only.
 */
public final class UriCache {
    /**
     * put on an existing id replaces the URI but keeps the entry's original place in the iteration
     * order.
     */
    public static final LinkedHashMap<String, Uri> uris = new LinkedHashMap<>();

    private UriCache() {
    }
}
