/*
 * Settings fragment that inflates a data-bound layout, gives each of its four buttons a click
 * listener, and registers a callback on the settings view model's state. The view model is created
 * lazily. The constructor chains FragmentHolder and OwnerProvider into one lazy owner, then hands
 * store, extras and factory producers built on that same lazy value to ViewModelLazies.createLazy.
 * The pendingCallbacks map lives for the whole fragment and is emptied in J().
 */
package com.lorbelio.androidapp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import callbacks.FragmentCallback;
import checks.NullChecks;
import databinding.PreferenceScreenLayoutBinding;
import fragments.ViewModelLazies;
import lazy.LazyValue;
import runtime.ClassReferences;
import screens.ChatBoardingClickListener;
import screens.ChatScreenClickListener;
import screens.ScreenActionListener;
import screens.ScreenClickListener;
import support.Lazies;
import viewmodels.SettingsViewModel;

import java.util.LinkedHashMap;

public final class PreferenceScreen extends Fragment {
    // Cache that is cleared when the view is destroyed.
    public LinkedHashMap pendingCallbacks;
    /**
     * Null until onCreateView runs, and also if DataBindingUtil.a yields no binding. Every use
     * below checks for null first.
     */
    public PreferenceScreenLayoutBinding binding;
    /**
     * Holds the lazy from ViewModelLazies.createLazy; getSettingsViewModel reads it through
     * getValue().
     */
    public final ViewModelLazy settingsViewModel;

    public PreferenceScreen() {
        super();
        this.pendingCallbacks = new LinkedHashMap<>();
        FragmentHolder fragmentHolder = new FragmentHolder(this);
        // One lazy owner feeds all three producers on the next line, so the store, extras and
        // factory are all resolved from the same owner, this fragment.
        LazyValue lazy = Lazies.lazyOf(new OwnerProvider(fragmentHolder));
        this.settingsViewModel = (ViewModelLazy) ViewModelLazies.createLazy(this, ClassReferences.classOf(SettingsViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
    }

    public final SettingsViewModel getSettingsViewModel() {
        Object current = this.settingsViewModel.getValue();
        // The cast matches the SettingsViewModel class reference passed to createLazy in the
        // constructor.
        return (SettingsViewModel) current;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter(inflater, "inflater");
        // Reading the mapper makes sure the data binding setup is initialised.
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // attachToRoot is false, so the inflated view is not added to container here. It is handed
        // back from onCreateView instead.
        View view = inflater.inflate(com.ducky.app.R.layout.preference_screen_layout, container, false);
        this.binding = (PreferenceScreenLayoutBinding) DataBindingUtil.a(null, view, com.ducky.app.R.layout.preference_screen_layout);
        // Each button is looked up only through a non-null binding. With no binding, none of the
        // four buttons gets a listener.
        View binding = this.binding != null ? this.binding.secondButton : null;
        if (binding != null) {
            binding.setOnClickListener(new ChatScreenClickListener(this, 4));
        }

        View binding2 = this.binding != null ? this.binding.thirdButton : null;
        if (binding2 != null) {
            binding2.setOnClickListener(new ChatBoardingClickListener(this, 4));
        }

        View binding3 = this.binding != null ? this.binding.fourthButton : null;
        if (binding3 != null) {
            binding3.setOnClickListener(new ScreenClickListener(this, 2));
        }

        View binding4 = this.binding != null ? this.binding.firstButton : null;
        if (binding4 != null) {
            binding4.setOnClickListener(new ScreenActionListener(this, 4));
        }

        // Registered after the listeners. It passes the result of x() and a FragmentCallback bound
        // to this fragment to f on the view model's state.
        this.getSettingsViewModel().state.f(this.x(), new FragmentCallback(this, 5));
        ViewDataBinding fragmentLayoutVh = (ViewDataBinding) this.binding;
        // Returns field c of the binding, or null when there is no binding.
        return fragmentLayoutVh != null ? fragmentLayoutVh.c : null;
    }

    @Override
    public final void J() {
        // O is set before the cache is emptied. The map stays the same instance, ready for the
        // next view.
        this.O = true;
        pendingCallbacks.clear();
    }

    /**
     * Always 0; it is assigned in the static block below.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }
}
