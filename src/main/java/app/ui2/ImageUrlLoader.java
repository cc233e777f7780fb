/*
 * Function called with the download URI of one card image. It records the URI in UriCache and then
 * starts the Picasso load for the card, so a later bind of the same profile can skip the storage
 * lookup.
 */
package app.ui2;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import app.cache.UriCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of a card image's download URL (kind 0, the only kind): the URI is cached under the
 * profile id, then loaded into the card's image view, fitted and centre-cropped without fading,
 * with the card's callback.
 */
public final class ImageUrlLoader extends Lambda implements Function1 {
    public final String key;
    public final Picasso picasso;
    public final ImageView imageView;
    public final Callback callback;
    public final int kind;

    public ImageUrlLoader(String key, Picasso picasso, ImageView imageView, Callback callback, int kind) {
        // The arity of 1 matches this function's single argument, the URI.
        super(1);
        this.key = key;
        this.picasso = picasso;
        this.imageView = imageView;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Uri uri = (Uri) value;
        // Cached before loading, so the URI is kept even if the load itself fails.
        UriCache.uris.put(key, uri);
        // fit() waits for the view's size, and centerCrop fills it. The callback hides the card's
        // spinner either way.
        picasso.load(uri).fit().centerCrop().noFade().into(imageView, callback);
        // Function1 must return a value; Unit marks that nothing is produced.
        return Unit.INSTANCE;
    }
}
