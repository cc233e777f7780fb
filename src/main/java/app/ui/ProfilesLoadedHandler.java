/*
 * Handles a profile-load Outcome for a CardsScreen and returns Unit. Only Success is acted on. For
 * each profile it requests an image download URL from Firebase Storage and gives it to a
 * ContinuationWrapper along with Picasso. It then submits the list to the screen's adapter. When
 * the list is empty it makes the animation settings view visible. Other outcomes are ignored.
 */
package app.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.lorbelio.socialchat.MainActivity;
import com.lorbelio.socialchat.data.Outcome;
import com.lorbelio.socialchat.data.Profile;
import com.lorbelio.socialchat.ui.CardsScreen;
import com.squareup.picasso.Picasso;

import java.util.Collection;
import java.util.List;

import app.binding.CardStackBindingBase;
import app.ui2.ContinuationWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfilesLoadedHandler extends Lambda implements Function1 {
    public final CardsScreen screen;

    public ProfilesLoadedHandler(CardsScreen cardsScreen) {
        super(1);
        this.screen = cardsScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        Outcome outcome = (Outcome) obj;
        if (outcome instanceof Outcome.Success) {
            Outcome.Success success = (Outcome.Success) outcome;
            List<Profile> profiles = (List) success.getData();
            CardsScreen cardsScreen = this.screen;
            // One download request starts per profile without waiting, and results arrive later
            // through success listeners only.
            for (Profile profile : profiles) {
                Task urlTask = FirebaseStorage.getInstance().getReferenceFromUrl(profile.getId()).getDownloadUrl();
                Picasso imageLoader = ((MainActivity) cardsScreen.requireActivity()).getPicasso();
                String id = profile.getId();
                urlTask.addOnSuccessListener(new CallbackRouter(1, new ContinuationWrapper(id, 0, imageLoader)));
            }
            // The list is submitted right after the requests start, not after they finish.
            cardsScreen.getAdapter().submitList((List) success.getData());
            Collection collection = (Collection) success.getData();
            if (collection == null || collection.isEmpty()) {
                CardStackBindingBase cardStackBindingBase = cardsScreen.binding;
                ViewDataBinding animationSettings;
                View rootView;
                if (cardStackBindingBase != null && (animationSettings = cardStackBindingBase.animationSettings) != null) {
                    rootView = animationSettings.getRoot();
                } else {
                    rootView = null;
                }
                if (rootView != null) {
                    // Set to visible (0) only for an empty list. A non-empty list leaves this view
                    // as it was.
                    rootView.setVisibility(0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
