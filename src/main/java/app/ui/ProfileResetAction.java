package app.ui;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.ui.ProfileScreen;

import java.util.List;

import app.data.ProfilesRepository;
import app.viewmodel.ProfileViewModel;

/**
 * Variant 0 wipes the liked, passed and profile lists and the current user, in memory and in the
 * default preferences. Any other variant only returns the screen.
 */
public final class ProfileResetAction extends b5.j_2 implements a5.a_2 {
    public final int variant;
    public final ProfileScreen screen;

    public ProfileResetAction(ProfileScreen profileScreen, int variant) {
        super(0);
        this.variant = variant;
        this.screen = profileScreen;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                ProfileViewModel viewModel = (ProfileViewModel) this.screen.viewModel.getValue();
                ProfilesRepository repository = viewModel.profilesRepository;
                b5.i.e("repository", repository);
                ((List) repository.likedIds).clear();
                ((List) repository.passedIds).clear();
                ((List) repository.profiles).clear();
                // The lists are cleared before they are written, so each key stores the serialized
                // empty list and is not removed.
                SharedPreferences repositoryPreferences = PreferenceManager.getDefaultSharedPreferences((Application) repository.application);
                b5.i.d("getDefaultSharedPreferences(...)", repositoryPreferences);
                repositoryPreferences.edit().putString(".likedIdsKey", new B5.m_2(3).h((List) repository.likedIds)).apply();
                repositoryPreferences.edit().putString(".passedIdsKey", new B5.m_2(3).h((List) repository.passedIds)).apply();
                repositoryPreferences.edit().putString(".profilesKey", new B5.m_2(3).h((List) repository.profiles)).apply();
                b5.i.e("repository", viewModel.userRepository);
                Application application = viewModel.d();
                // Two separate blank users are built: one is persisted and the other is posted to
                // currentUser.
                User user = new User(null, null, null, null, false, null, null, null, null, null, null, false, 0, false, 16383, null);
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
                b5.i.d("getDefaultSharedPreferences(...)", defaultSharedPreferences);
                defaultSharedPreferences.edit().putString(".currentUser", new B5.m_2(3).h(user)).apply();
                viewModel.currentUser.k(new User(null, null, null, null, false, null, null, null, null, null, null, false, 0, false, 16383, null));
                return P4.j_2.a;
            default:
                return this.screen;
        }
    }
}
