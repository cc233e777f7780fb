/*
 * A zero-argument function object tied to a ProfileScreen. Variant 0 clears the profiles
 * repository's liked, passed and profiles collections and saves their empty JSON forms to default
 * SharedPreferences. It then stores a new User as the current user, both in preferences and in the
 * view model's currentUser, and returns Unit. Any other variant returns the screen itself.
 */
package app.ui;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.repositories.ProfilesRepository;
import com.lorbelio.socialchat.ui.ProfileScreen;

import java.util.List;

import app.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileResetAction extends Lambda implements Function0 {
    public final int variant;
    public final ProfileScreen screen;

    public ProfileResetAction(ProfileScreen profileScreen, int variant) {
        super(0);
        this.variant = variant;
        this.screen = profileScreen;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ProfileViewModel viewModel = (ProfileViewModel) this.screen.viewModel.getValue();
                ProfilesRepository repository = viewModel.profilesRepository;
                Intrinsics.checkNotNullParameter(repository, "repository");
                // The collections are cleared before they are serialized, so all three keys are
                // written with empty JSON.
                repository.liked.clear();
                repository.passed.clear();
                ((List) repository.profiles).clear();
                // These preferences come from the repository's application, while the current-user
                // write below uses the view model's application.
                SharedPreferences repositoryPreferences = PreferenceManager.getDefaultSharedPreferences((Application) repository.application);
                Intrinsics.checkNotNullExpressionValue(repositoryPreferences, "getDefaultSharedPreferences(...)");
                // Each key uses its own editor and apply, so there are three separate asynchronous
                // writes, not one batch.
                repositoryPreferences.edit().putString(".likedIdsKey", new Gson().toJson(repository.liked)).apply();
                repositoryPreferences.edit().putString(".passedIdsKey", new Gson().toJson(repository.passed)).apply();
                repositoryPreferences.edit().putString(".profilesKey", new Gson().toJson(repository.profiles)).apply();
                // Only checks that userRepository is not null; it is not used further.
                Intrinsics.checkNotNullParameter(viewModel.userRepository, "repository");
                Application application = viewModel.getApplication();
                User user = new User();
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                // The User written to preferences is a different instance from the one set on
                // currentUser below, though both are freshly built.
                defaultSharedPreferences.edit().putString(".currentUser", new Gson().toJson(user)).apply();
                viewModel.currentUser.setValue(new User());
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 returns the screen and changes no state.
                return this.screen;
        }
    }
}
