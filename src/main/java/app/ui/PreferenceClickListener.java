/*
 * Handles taps on the preference screen: kinds 0, 1 and 2 record OPTION1, OPTION2 or OPTION3 as
 * the dating preference in the screen's PreferenceViewModel, and any other kind moves on to the
 * ideal-match destination carrying the current user. The kind chosen at construction fixes which
 * of these one listener does.
 */
package app.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.viewmodel.PreferenceViewModel;

import com.lorbelio.socialchat.data.DatingPreference;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.ui.PreferenceScreen;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceClickListener implements View.OnClickListener {
    public final int kind;
    public final PreferenceScreen screen;

    public PreferenceClickListener(PreferenceScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PreferenceScreen screen1 = screen;
                // Throws if the listener was built with a null screen, before any view-model
                // access.
                Intrinsics.checkNotNullParameter(screen1, "this$0");
                ((PreferenceViewModel) screen1.viewModel.getValue()).setDatingPreference(DatingPreference.OPTION1);
                break;
            case 1:
                PreferenceScreen screen2 = screen;
                Intrinsics.checkNotNullParameter(screen2, "this$0");
                ((PreferenceViewModel) screen2.viewModel.getValue()).setDatingPreference(DatingPreference.OPTION2);
                break;
            case 2:
                PreferenceScreen screen3 = screen;
                Intrinsics.checkNotNullParameter(screen3, "this$0");
                ((PreferenceViewModel) screen3.viewModel.getValue()).setDatingPreference(DatingPreference.OPTION3);
                break;
            default:
                PreferenceScreen screen4 = screen;
                Intrinsics.checkNotNullParameter(screen4, "this$0");
                // When the view model holds no current user yet, a freshly constructed User is
                // sent instead, so the navigation action always gets a non-null user.
                User user = ((PreferenceViewModel) screen4.viewModel.getValue()).currentUser.getValue();
                if (user == null) {
                    user = new User();
                }
                ActionPreferenceToIdealMatch action = new ActionPreferenceToIdealMatch(user);
                NavHostFragment.findNavController(screen4).navigate(action);
                break;
        }
    }
}
