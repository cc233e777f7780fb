package app.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorbelio.socialchat.data.Profile;

import java.util.LinkedHashMap;

import app.binding.CircularProgressBindingBase;
import app.crashlytics.ProxyHolder;
import app.profiles.UrlCache;
import app.ui2.ImageUrlLoader;

/**
 * Binds profiles to cards. Images come from the URI cache when present, otherwise from Firebase
 * Storage.
 */
public final class ProfileAdapter extends y0.B_2 {
    public final C4.z_2 picasso;
    public final CardsScreenCallback callback;

    public ProfileAdapter(C4.z_2 imageLoader, CardsScreenCallback cardsScreenCallback) {
        super(new ChatDiffCallback(1));
        this.picasso = imageLoader;
        this.callback = cardsScreenCallback;
    }

    @Override
    public final void d(y0.d0_2 viewHolder, int position) {
        ProfileViewHolder profileViewHolder = (ProfileViewHolder) viewHolder;
        Object item = c.f.get(position);
        b5.i.d("getItem(...)", item);
        Profile profile = (Profile) item;
        C4.z_2 imageLoader = this.picasso;
        b5.i.e("picasso", imageLoader);
        ProxyHolder proxyHolder = new ProxyHolder(16, profileViewHolder);
        CircularProgressBindingBase circularProgressBindingBase = profileViewHolder.binding;
        View loadingView = circularProgressBindingBase.progressIndicator;
        b5.i.d("loading", loadingView);
        // The progress indicator is made visible at the start of every bind, before any image
        // request.
        loadingView.setVisibility(0);
        LinkedHashMap cachedUris = UrlCache.uris;
        String id = profile.getId();
        b5.i.e("key", id);
        LinkedHashMap linkedHashMap = UrlCache.uris;
        Uri uri = null;
        // A cache hit skips the storage round trip. A miss leaves uri null and takes the download
        // path below.
        if (linkedHashMap.containsKey(id)) {
            uri = (Uri) linkedHashMap.get(id);
        }
        ImageView imageView = circularProgressBindingBase.imageView;
        if (uri != null) {
            C4.F_2 request = new C4.F_2(imageLoader, uri);
            request.d = true;
            request.a();
            request.c = true;
            request.c(imageView, proxyHolder);
        } else {
            // The storage path is the profile id. ImageUrlLoader receives the same id as its key,
            // with the target view and holder.
            D1.u_2 urlTask = com.google.firebase.storage.c_2.a().f(profile.getId()).b();
            b5.i.d("getDownloadUrl(...)", urlTask);
            String profileId = profile.getId();
            b5.i.d("profileImage", imageView);
            b5.i.e("key", profileId);
            urlTask.e(new TaskSuccessListener(2, new ImageUrlLoader(profileId, imageLoader, imageView, proxyHolder, 0)));
        }
        ClickHandler clickHandler = new ClickHandler(0, profileViewHolder);
        circularProgressBindingBase.imageButton.setOnClickListener(clickHandler);
    }

    @Override
    public final y0.d0_2 e(ViewGroup viewGroup, int viewType) {
        b5.i.e("parent", viewGroup);
        X.e_2 inflated = X.c_2.a(2131492894, LayoutInflater.from(viewGroup.getContext()), viewGroup);
        b5.i.d("inflate(...)", inflated);
        return new ProfileViewHolder((CircularProgressBindingBase) inflated, this.callback);
    }
}
