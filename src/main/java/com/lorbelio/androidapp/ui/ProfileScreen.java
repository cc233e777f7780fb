package com.lorbelio.androidapp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;
import androidx.lifecycle.ViewModelLazy;

import checks.NullChecks;
import contracts.ResultContract;
import databinding.ProfileScreenLayoutBinding;
import fragments.FragmentObserver;
import fragments.ViewModelLazies;
import launch.LaunchResultHandler;
import lazy.LazyValue;
import runtime.ClassReferences;
import screens.ScreenActionListener;
import screens.ScreenButtonListener;
import screens.ScreenClickListener;
import support.Lazies;
import viewmodels.ProfileViewModel;

import java.util.LinkedHashMap;

/**
 * Profile screen with three buttons and one result launcher. Its view model is scoped to this
 * fragment.
 */
public final class ProfileScreen extends Fragment {
    // Cache that is cleared when the view is destroyed.
    public LinkedHashMap pendingCallbacks;
    public ProfileScreenLayoutBinding binding;
    public final ViewModelLazy profileViewModel;
    public final l_2 launcher;

    public ProfileScreen() {
        super();
        this.pendingCallbacks = new LinkedHashMap<>();
        ProfileFragmentHolder fragmentHolder = new ProfileFragmentHolder(this);
        // One LazyValue wraps this fragment, so the store, extras and factory producers resolve
        // the same owner.
        LazyValue lazy = Lazies.lazyOf(new ProfileOwnerProvider(fragmentHolder));
        this.profileViewModel = (ViewModelLazy) ViewModelLazies.createLazy(this, ClassReferences.classOf(ProfileViewModel.class), new ProfileViewModelStoreProvider(lazy), new ProfileCreationExtrasProvider(lazy), new ProfileFactoryProvider(this, lazy));
        // The launcher is created in the constructor and held in a final field, paired with its
        // own ResultContract and handler.
        this.launcher = (l_2) this.W(new ResultContract(), new LaunchResultHandler(this, 9));
    }

    public final ProfileViewModel getProfileViewModel() {
        Object current = this.profileViewModel.getValue();
        return (ProfileViewModel) current;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        NullChecks.checkParameter(inflater, "inflater");
        // Reading the mapper makes sure the data binding setup is initialised.
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // Passing false leaves attaching to the caller. Attaching here as well would add the view
        // twice.
        View view = inflater.inflate(com.ducky.app.R.layout.profile_screen_layout, container, false);
        this.binding = (ProfileScreenLayoutBinding) DataBindingUtil.a(null, view, com.ducky.app.R.layout.profile_screen_layout);
        // Listeners are set only where the binding and that button exist. The integer arguments go
        // through unchanged.
        View binding = this.binding != null ? this.binding.thirdButton : null;
        if (binding != null) {
            binding.setOnClickListener(new ScreenClickListener(this, 4));
        }

        View binding2 = this.binding != null ? this.binding.secondButton : null;
        if (binding2 != null) {
            binding2.setOnClickListener(new ScreenActionListener(this, 6));
        }

        View binding3 = this.binding != null ? this.binding.firstButton : null;
        if (binding3 != null) {
            binding3.setOnClickListener(new ScreenButtonListener(this, 5));
        }

        // The observer is registered after the three listeners are in place.
        this.getProfileViewModel().state.f(this.x(), new FragmentObserver(this, 4));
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
