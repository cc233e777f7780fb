package app.ui;

import android.view.View;

import com.lorbelio.socialchat.MainActivity;
import com.lorbelio.socialchat.data.Outcome;
import com.lorbelio.socialchat.data.Profile;
import com.lorbelio.socialchat.ui.CardsScreen;

import java.util.Collection;
import java.util.List;

import app.binding.CardStackBindingBase;
import app.ui2.ContinuationWrapper;

/**
 * Reacts only to Outcome.Success. Any other outcome returns without changing the screen.
 */
public final class ProfilesLoadedHandler extends b5.j_2 implements a5.l_2 {
    public final CardsScreen screen;

    public ProfilesLoadedHandler(CardsScreen cardsScreen) {
        super(1);
        this.screen = cardsScreen;
    }

    @Override
    public final Object n(Object obj) {
        Outcome outcome = (Outcome) obj;
        if (outcome instanceof Outcome.Success) {
            Outcome.Success success = (Outcome.Success) outcome;
            List<Profile> profiles = (List) success.getData();
            CardsScreen cardsScreen = this.screen;
            // Starts one storage URL fetch per profile. The fetches are asynchronous, so the
            // adapter update below does not wait for them.
            for (Profile profile : profiles) {
                D1.u_2 urlTask = com.google.firebase.storage.c_2.a().f(profile.getId()).b();
                b5.i.d("getDownloadUrl(...)", urlTask);
                C4.z_2 imageLoader = ((MainActivity) cardsScreen.T()).getLazyResult();
                String id = profile.getId();
                b5.i.e("key", id);
                urlTask.e(new TaskSuccessListener(1, new ContinuationWrapper(id, 0, imageLoader)));
            }
            ((ProfileAdapter) cardsScreen.adapter.getValue()).f((List) success.getData());
            // An empty list reveals the animationSettings root. Nothing here hides it again when
            // the list is not empty.
            Collection collection = (Collection) success.getData();
            if (collection == null || collection.isEmpty()) {
                CardStackBindingBase cardStackBindingBase = cardsScreen.binding;
                X.e_2 animationSettings;
                View rootView;
                if (cardStackBindingBase != null && (animationSettings = cardStackBindingBase.animationSettings) != null) {
                    rootView = animationSettings.m;
                } else {
                    rootView = null;
                }
                if (rootView != null) {
                    rootView.setVisibility(0);
                }
            }
        }
        return P4.j_2.a;
    }
}
