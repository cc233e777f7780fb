package com.lorbelio.androidapp.ui;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;
import androidx.lifecycle.ViewModelLazy;

import com.lorbelio.androidapp.data.User;

import callbacks.FragmentCallback;
import checks.NullChecks;
import contracts.ResultContract;
import databinding.ProfilePhotosScreenLayoutBinding;
import fragments.ViewModelLazies;
import handlers.ResultHandler;
import json.JsonConverter;
import lazy.LazyValue;
import navigation.ArgumentsLazy;
import navigation.NavigationLookup;
import pickers.PickResultHandler;
import runtime.ClassReferences;
import screens.ChatBoardingClickListener;
import screens.PhotoClickListener;
import screens.ProfilePhotosCallback;
import screens.ProfilePhotosScreenArgs;
import screens.ScreenActionListener;
import screens.ScreenButtonListener;
import screens.ScreenClickListener;
import support.Config;
import support.Lazies;
import viewmodels.ProfilePhotosViewModel;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Photo step of the profile flow. It takes a User from its navigation arguments and holds four
 * result launchers.
 */
public final class ProfilePhotosScreen extends Fragment {
    // Cache that is cleared when the view is destroyed.
    public LinkedHashMap pendingCallbacks;
    public ProfilePhotosScreenLayoutBinding binding;
    public final ArgumentsLazy navArgs$delegate;
    public final ViewModelLazy profileViewModel;
    public final l_2 photoPickerLauncher;
    public final l_2 cameraLauncher;
    public final l_2 permissionLauncher;
    public final l_2 cropLauncher;

    public ProfilePhotosScreen() {
        super();
        this.pendingCallbacks = new LinkedHashMap<>();
        // Arguments are read through ArgumentsProvider, which throws when the fragment has no
        // argument bundle.
        this.navArgs$delegate = new ArgumentsLazy<>(ClassReferences.classOf(ProfilePhotosScreenArgs.class), new ArgumentsProvider(this));
        ProfilePhotosFragmentHolder fragmentHolder = new ProfilePhotosFragmentHolder(this);
        // One LazyValue resolves this fragment as owner for the store, extras and factory
        // producers alike.
        LazyValue lazy = Lazies.lazyOf(new ProfilePhotosOwnerProvider(fragmentHolder));
        this.profileViewModel = (ViewModelLazy) ViewModelLazies.createLazy(this, ClassReferences.classOf(ProfilePhotosViewModel.class), new ProfilePhotosViewModelStoreProvider(lazy), new ProfilePhotosCreationExtrasProvider(lazy), new ProfilePhotosFactoryProvider(this, lazy));
        // The launchers are created in the constructor and kept in final fields. Each gets its own
        // ResultContract instance and callback, so keep each callback with its launcher.
        this.photoPickerLauncher = (l_2) this.W(new ResultContract(), new ProfilePhotosCallback(this));
        this.cameraLauncher = (l_2) this.W(new ResultContract(), new ResultHandler(this, 11));
        this.permissionLauncher = (l_2) this.W(new ResultContract(), new PickResultHandler(this, 9));
        this.cropLauncher = (l_2) this.W(new ResultContract(), new FragmentCallback(this, 6));
    }

    public final ProfilePhotosViewModel getProfileViewModel() {
        Object current = this.profileViewModel.getValue();
        return (ProfilePhotosViewModel) current;
    }

    /**
     * Stores the current user as JSON in the default shared preferences, then moves on to the
     * cards screen.
     */
    public final void saveSimplifiedOnboarding() {
        Config.getInstance().logEvent("enable_simplified_racy_onboarding");
        ProfilePhotosViewModel profile = this.getProfileViewModel();
        // Throws if the view model has no repository, even though this method never uses it.
        NullChecks.checkParameter(profile.repository, "repository");
        Application application = profile.d;
        NullChecks.checkExpression(application, "getApplication()");

        // The cast fails if the stored value is something other than a User.
        User current = (User) profile.user.d();

        // With no current user, a blank User is stored instead of skipping the save, so the key is
        // always written.
        if (current == null) {
            current = new User(
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    0,
                    false,
                    16383,
                    null
            );
        }
        // Any code reading the saved user back must use this same key.
        final String PREFS_CURRENT_USER = ".currentUser";
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(application);
        NullChecks.checkExpression(preference, "getDefaultSharedPreferences(context)");

        String json = new JsonConverter().toJson(current);

        // apply() writes in the background, so navigation below does not wait for the write to
        // finish.
        preference.edit().putString(PREFS_CURRENT_USER, json).apply();
        Bundle args = new Bundle();
        // Navigation needs the binding root. Without it the user is still saved but the screen
        // does not change.
        View binding = this.binding != null ? this.binding.c : null;
        if (binding != null) {
            {
                // The empty Bundle means the cards screen receives no arguments.
                NavigationLookup.findController(binding).navigate(com.ducky.app.R.id.action_profilePhotosScreen_to_cardsScreen, args, null);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        NullChecks.checkParameter(inflater, "inflater");
        // Reading the mapper makes sure the data binding setup is initialised.
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        View view = inflater.inflate(com.ducky.app.R.layout.profile_photos_screen_layout, container, false);
        // The binding is kept in a field because saveSimplifiedOnboarding reads its root later.
        this.binding = (ProfilePhotosScreenLayoutBinding) DataBindingUtil.a(null, view, com.ducky.app.R.layout.profile_photos_screen_layout);
        ProfilePhotosViewModel profile = this.getProfileViewModel();
        // Reading the arguments here throws if the bundle is missing. A null user then fails the
        // check below.
        User user = ((ProfilePhotosScreenArgs) this.navArgs$delegate.getValue()).user;
        Objects.requireNonNull(profile);

        {
            // The argument user goes to the view model before the listeners and the observer are
            // set up.
            NullChecks.checkParameter(user, "user");
            profile.mutableUser.k(user);
        }

        // Each of the six listeners is set only when the binding and that button exist. The
        // integer arguments go through unchanged.
        View binding = this.binding != null ? this.binding.secondButton : null;
        if (binding != null) {
            binding.setOnClickListener(new PhotoClickListener(this, 0));
        }

        View binding2 = this.binding != null ? this.binding.thirdButton : null;
        if (binding2 != null) {
            binding2.setOnClickListener(new ChatBoardingClickListener(this, 5));
        }

        View binding3 = this.binding != null ? this.binding.fourthButton : null;
        if (binding3 != null) {
            binding3.setOnClickListener(new ScreenClickListener(this, 3));
        }

        View binding4 = this.binding != null ? this.binding.fifthButton : null;
        if (binding4 != null) {
            binding4.setOnClickListener(new ScreenActionListener(this, 5));
        }

        View binding5 = this.binding != null ? this.binding.firstButton : null;
        if (binding5 != null) {
            binding5.setOnClickListener(new ScreenButtonListener(this, 4));
        }

        View binding6 = this.binding != null ? this.binding.sixthButton : null;
        if (binding6 != null) {
            binding6.setOnClickListener(new PhotoClickListener(this, 1));
        }

        // The observer is registered last, after the argument user has been handed over.
        this.getProfileViewModel().user.f(this.x(), new ProfilePhotosCallback(this));
        ViewDataBinding fragmentLayoutVh = (ViewDataBinding) this.binding;
        // Returns null when binding failed.
        return fragmentLayoutVh != null ? fragmentLayoutVh.c : null;
    }

    /**
     * Sets O and empties pendingCallbacks, so no cached entry outlives the view.
     */
    @Override
    public final void J() {
        this.O = true;
        pendingCallbacks.clear();
    }

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }
}
