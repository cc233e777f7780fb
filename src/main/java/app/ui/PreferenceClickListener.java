package app.ui;

import android.view.View;

import app.viewmodel.PreferenceViewModel;

import com.lorbelio.socialchat.data.DatingPreference;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.ui.PreferenceScreen;

/**
 * Kinds 0 to 2 store OPTION1 to OPTION3 as the dating preference. Any other kind navigates to the
 * ideal-match screen with the current user.
 */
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
                b5.i.e("this$0", screen1);
                ((PreferenceViewModel) screen1.viewModel.getValue()).setDatingPreference(DatingPreference.OPTION1);
                break;
            case 1:
                PreferenceScreen screen2 = screen;
                b5.i.e("this$0", screen2);
                ((PreferenceViewModel) screen2.viewModel.getValue()).setDatingPreference(DatingPreference.OPTION2);
                break;
            case 2:
                PreferenceScreen screen3 = screen;
                b5.i.e("this$0", screen3);
                ((PreferenceViewModel) screen3.viewModel.getValue()).setDatingPreference(DatingPreference.OPTION3);
                break;
            default:
                PreferenceScreen screen4 = screen;
                b5.i.e("this$0", screen4);
                // currentUser is read at click time, so a value set after this listener was made
                // is the one used.
                User user = (User) ((PreferenceViewModel) screen4.viewModel.getValue()).currentUser.d();
                // With no current user yet, navigation still goes ahead with a User built from
                // defaults rather than being skipped.
                if (user == null) {
                    user = new User(null, null, null, null, false, null, null, null, null, null, null, false, 0, false, 16383, null);
                }
                ActionPreferenceToIdealMatch action = new ActionPreferenceToIdealMatch(user);
                q0.e_2.a(screen4).k(action);
                break;
        }
    }
}
