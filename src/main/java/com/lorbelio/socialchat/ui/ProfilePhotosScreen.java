/*
 * Profile photos fragment. Each onCreateView copies the user from the navigation arguments into
 * ProfilePhotosViewModel, then wires four photo icons and two buttons to
 * ProfilePhotosClickListener. Continuing goes through saveSimplifiedOnboarding, which writes the
 * view model's user as JSON to the default shared preferences and then navigates to the next
 * destination. The view model comes from a ViewModelLazy whose three suppliers share one lazy
 * owner. Navigation depends on a binding created in onCreateView; without one, the user is saved
 * but the screen does not move on.
 */
package com.lorbelio.socialchat.ui;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.Navigation;

import app.binding.FourIconBindingBase;
import app.ui.ProfilePhotoPickListener;
import app.ui.ProfilePhotosArgumentsProvider;
import app.ui.ProfilePhotosClickListener;
import app.ui.ProfilePhotosScreenArgs;
import app.ui.ScopeLambda;
import app.ui.ScreenObserver;
import app.ui.StoreSupplier;
import app.viewmodel.ProfilePhotosViewModel;
import app.web.ComponentFactory;

import com.google.gson.Gson;
import com.lorbelio.socialchat.R;
import com.lorbelio.socialchat.data.User;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class ProfilePhotosScreen extends Fragment {
    // Cache that is cleared when the view is destroyed.
    public LinkedHashMap pendingCallbacks;
    public FourIconBindingBase binding;
    /**
     * Builds ProfilePhotosScreenArgs from the Bundle given by ProfilePhotosArgumentsProvider. The
     * args are parsed on the first getValue() and reused after that.
     */
    public final NavArgsLazy navArgs$delegate;
    public final ViewModelLazy profileViewModel;
    /**
     * Four launchers, one per photo slot. Each ProfilePhotoPickListener gets the same index as the
     * digit in its field name.
     */
    public final ActivityResultLauncher pickPhoto0;
    public final ActivityResultLauncher pickPhoto1;
    public final ActivityResultLauncher pickPhoto2;
    public final ActivityResultLauncher pickPhoto3;

    public ProfilePhotosScreen() {
        super();
        this.pendingCallbacks = new LinkedHashMap<>();
        this.navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ProfilePhotosScreenArgs.class), new ProfilePhotosArgumentsProvider(this, 0));
        // Built with 1, unlike the argument source above. ComponentFactory wraps it to compute
        // ownerLazy, and LazyThreadSafetyMode.NONE means no lock is taken on first computation.
        ProfilePhotosArgumentsProvider fragmentHolder = new ProfilePhotosArgumentsProvider(this, 1);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(12, fragmentHolder));
        // The store supplier, the ScopeLambda in ViewModelLazy's factory slot and the extras
        // supplier all close over ownerLazy, so they resolve the same owner. The view model is
        // created on the first getProfileViewModel() call.
        this.profileViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfilePhotosViewModel.class), new StoreSupplier(14, ownerLazy), new ScopeLambda(this, 7, ownerLazy), new StoreSupplier(15, ownerLazy));
        // Activity result callers must be registered before the fragment is created, which is why
        // all four launchers are set up in the constructor.
        this.pickPhoto0 = this.registerForActivityResult(new ActivityResultContracts.GetContent(), new ProfilePhotoPickListener(this, 0));
        this.pickPhoto1 = this.registerForActivityResult(new ActivityResultContracts.GetContent(), new ProfilePhotoPickListener(this, 1));
        this.pickPhoto2 = this.registerForActivityResult(new ActivityResultContracts.GetContent(), new ProfilePhotoPickListener(this, 2));
        this.pickPhoto3 = this.registerForActivityResult(new ActivityResultContracts.GetContent(), new ProfilePhotoPickListener(this, 3));
    }

    public final ProfilePhotosViewModel getProfileViewModel() {
        Object current = this.profileViewModel.getValue();
        return (ProfilePhotosViewModel) current;
    }

    /** The view model under the name the click and pick listeners use. */
    public final ProfilePhotosViewModel getProfilePhotosViewModel() {
        return getProfileViewModel();
    }

    /**
     * Continue (ProfilePhotosClickListener kind 4, and kind 5 after clearing the slots): the user
     * with the chosen photos is saved and the cards screen follows.
     */
    public final void updatePhotos() {
        // Delegates without extra work, so both entry points save and navigate in the same way.
        saveSimplifiedOnboarding();
    }

    /**
     * Saves the view model's user, or an empty User when none is set, as JSON under the key in
     * PREFS_CURRENT_USER. It then navigates with an empty Bundle, but only if a binding with a
     * root view exists.
     */
    public final void saveSimplifiedOnboarding() {
        ProfilePhotosViewModel profile = this.getProfileViewModel();
        // Throws if repository is null, before anything is written.
        Intrinsics.checkNotNullParameter(profile.repository, "repository");
        Application application = profile.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication()");

        User current = (User) profile.user.getValue();

        // A missing user is still saved, as the JSON of a freshly constructed User.
        if (current == null) {
            current = new User();
        }
        final String PREFS_CURRENT_USER = ".currentUser";
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(application);
        Intrinsics.checkNotNullExpressionValue(preference, "getDefaultSharedPreferences(context)");

        // Each save overwrites the value stored under the same key.
        String json = new Gson().toJson(current);

        // apply() writes asynchronously and reports no failure, so the navigation below does not
        // wait for the disk write.
        preference.edit().putString(PREFS_CURRENT_USER, json).apply();
        Bundle args = new Bundle();
        // findNavController needs a view inside the nav host. With no binding, the data is saved
        // but no navigation happens.
        View binding = this.binding != null ? this.binding.getRoot() : null;
        if (binding != null) {
            {
                // args is empty and the nav options are null, so the destination gets no arguments
                // from this call.
                Navigation.findNavController(binding).navigate(R.id.action_profilePhotosScreen_to_rooms, args, null);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the root is not added to container here. It is returned from
        // onCreateView.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.profile_photos_screen_layout, container, false);
        ProfilePhotosViewModel profile = this.getProfileViewModel();
        // The first access parses the navigation arguments; the cached args are reused on later
        // views.
        User user = ((ProfilePhotosScreenArgs) this.navArgs$delegate.getValue()).user;
        Objects.requireNonNull(profile);

        {
            Intrinsics.checkNotNullParameter(user, "user");
            // Runs on every onCreateView, so the argument user replaces whatever the view model's
            // user held, including after the view is recreated.
            profile.user.setValue(user);
        }

        // The six listeners differ only in the index they are given: 0 to 3 for the icons, 4 and 5
        // for the buttons.
        View binding = this.binding != null ? this.binding.firstIcon : null;
        if (binding != null) {
            binding.setOnClickListener(new ProfilePhotosClickListener(this, 0));
        }

        View binding2 = this.binding != null ? this.binding.secondIcon : null;
        if (binding2 != null) {
            binding2.setOnClickListener(new ProfilePhotosClickListener(this, 1));
        }

        View binding3 = this.binding != null ? this.binding.thirdIcon : null;
        if (binding3 != null) {
            binding3.setOnClickListener(new ProfilePhotosClickListener(this, 2));
        }

        View binding4 = this.binding != null ? this.binding.fourthIcon : null;
        if (binding4 != null) {
            binding4.setOnClickListener(new ProfilePhotosClickListener(this, 3));
        }

        View binding5 = this.binding != null ? this.binding.positiveButton : null;
        if (binding5 != null) {
            binding5.setOnClickListener(new ProfilePhotosClickListener(this, 4));
        }

        View binding6 = this.binding != null ? this.binding.negativeButton : null;
        if (binding6 != null) {
            binding6.setOnClickListener(new ProfilePhotosClickListener(this, 5));
        }

        // Tied to the view lifecycle owner, so LiveData drops the observer when the view is
        // destroyed and a recreated view registers a new one.
        this.getProfileViewModel().user.observe(this.getViewLifecycleOwner(), new ScreenObserver(3, this));
        ViewDataBinding fragmentLayoutVh = (ViewDataBinding) this.binding;
        // With no binding, null is returned and the fragment has no view.
        return fragmentLayoutVh != null ? fragmentLayoutVh.getRoot() : null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the super call; the same map instance is kept for the next view.
        pendingCallbacks.clear();
    }

    /**
     * Always 0; it is assigned in the static block.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }
}
