/*
 * A RecyclerView list adapter that shows Profile items as cards. onCreateViewHolder inflates
 * card_layout and wraps the binding with the shared callback. onBindViewHolder shows the progress
 * indicator and then loads the profile image with Picasso. It takes the URI from UriCache when one
 * is stored under the profile id. Otherwise it asks Firebase Storage for a download URL and hands
 * the result to an ImageUrlLoader. Item diffing uses ChatDiffCallback with variant 1.
 */
package app.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.lorbelio.socialchat.R;
import com.lorbelio.socialchat.data.Profile;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.LinkedHashMap;

import app.binding.CircularProgressBindingBase;
import app.crashlytics.ProxyHolder;
import app.cache.UriCache;
import app.ui2.ImageUrlLoader;

public final class ProfileAdapter extends ListAdapter<Profile, RecyclerView.ViewHolder> {
    public final Picasso picasso;
    public final CardsScreenCallback callback;

    public ProfileAdapter(Picasso imageLoader, CardsScreenCallback cardsScreenCallback) {
        super(new ChatDiffCallback(1));
        this.picasso = imageLoader;
        this.callback = cardsScreenCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProfileViewHolder profileViewHolder = (ProfileViewHolder) viewHolder;
        Object item = getItem(position);
        Profile profile = (Profile) item;
        Picasso imageLoader = this.picasso;
        // One ProxyHolder is built per bind and passed as the image callback on both load paths.
        ProxyHolder proxyHolder = new ProxyHolder(16, profileViewHolder);
        CircularProgressBindingBase circularProgressBindingBase = profileViewHolder.binding;
        View loadingView = circularProgressBindingBase.progressIndicator;
        // The indicator is made visible at the start of every bind, whichever load path follows.
        loadingView.setVisibility(0);
        String id = profile.getId();
        LinkedHashMap linkedHashMap = UriCache.uris;
        Uri uri = null;
        // Checks the key before reading it. A key mapped to null also leaves uri null and goes to
        // the Firebase path.
        if (linkedHashMap.containsKey(id)) {
            uri = (Uri) linkedHashMap.get(id);
        }
        ImageView imageView = circularProgressBindingBase.imageView;
        if (uri != null) {
            RequestCreator request = imageLoader.load(uri);
            request.fit();
            request.centerCrop();
            request.noFade();
            request.into(imageView, proxyHolder);
        } else {
            // The profile id itself is used as a storage URL. The lookup is asynchronous and only
            // a success listener is added, so a failed lookup starts no image load.
            Task urlTask = FirebaseStorage.getInstance().getReferenceFromUrl(profile.getId()).getDownloadUrl();
            String profileId = profile.getId();
            urlTask.addOnSuccessListener(new CallbackRouter(2, new ImageUrlLoader(profileId, imageLoader, imageView, proxyHolder, 0)));
        }
        // The click listener is set again on every bind, so a recycled holder's button refers to
        // that holder.
        ClickHandler clickHandler = new ClickHandler(0, profileViewHolder);
        circularProgressBindingBase.imageButton.setOnClickListener(clickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.card_layout, viewGroup, false);
        // The cast expects the binding that card_layout produces to be a
        // CircularProgressBindingBase.
        return new ProfileViewHolder((CircularProgressBindingBase) inflated, this.callback);
    }
}
