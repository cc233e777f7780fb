/*
 * Login form fragment. Two text fields feed LoginTextWatcher with indices 0 and 1, and a button
 * goes to ClickHandler(4, this). LoginViewModel's state is observed against the view lifecycle
 * through an ObserverAdapter wrapping ScreenCallbacks(1, this). The view model is created lazily,
 * from an owner built without locking by ComponentFactory(8) over ComponentFactory(7, this).
 */
package com.lorbelio.socialchat.ui;

import androidx.lifecycle.ViewModelLazy;

import app.web.ComponentFactory;

import app.binding.EditFormBinding;

import app.ui.ScreenCallbacks;
import app.ui.LoginTextWatcher;
import app.ui.ObserverAdapter;
import app.ui.ClickHandler;
import app.ui.StoreSupplier;
import app.ui.ScopeLambda;

import app.util.ListUtils;

import app.viewmodel.LoginViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LoginScreen extends Fragment {
    public EditFormBinding binding;
    public final ViewModelLazy viewModel;

    public LoginScreen() {
        ComponentFactory componentFactory = new ComponentFactory(7, this);
        // Unlike the argument-driven screens, the owner chain starts from the fragment itself, and
        // no navigation arguments are read.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(8, componentFactory));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
        StoreSupplier storeSupplier = new StoreSupplier(10, ownerLazy);
        StoreSupplier storeSupplier2 = new StoreSupplier(11, ownerLazy);
        ScopeLambda scopeLambda = new ScopeLambda(this, 5, ownerLazy);
        this.viewModel = new ViewModelLazy(viewModelClass, storeSupplier, scopeLambda, storeSupplier2);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View viewInflate = layoutInflater.inflate(2131492921, viewGroup, false);
        EditFormBinding editFormBinding = DataBindingUtil.bind(viewInflate);
        this.binding = editFormBinding;
        if (editFormBinding != null) {
            TextView textView = editFormBinding.inputEdit;
            if (textView != null) {
                // inputEdit gets index 0 and secondEdit gets index 1; the watcher tells the fields
                // apart only by that index.
                textView.addTextChangedListener(new LoginTextWatcher(this, 0));
            }
        }
        EditFormBinding editFormBinding2 = this.binding;
        if (editFormBinding2 != null) {
            TextView textView2 = editFormBinding2.secondEdit;
            if (textView2 != null) {
                textView2.addTextChangedListener(new LoginTextWatcher(this, 1));
            }
        }
        EditFormBinding editFormBinding3 = this.binding;
        if (editFormBinding3 != null) {
            View button = editFormBinding3.button;
            if (button != null) {
                button.setOnClickListener(new ClickHandler(4, this));
            }
        }
        ScreenCallbacks screenCallbacks = new ScreenCallbacks(1, this);
        // Registered with getViewLifecycleOwner, so callbacks stop once the view is destroyed, and
        // a fresh ObserverAdapter is registered on each onCreateView.
        getViewModel().state.observe(getViewLifecycleOwner(), new ObserverAdapter(screenCallbacks, 0));
        EditFormBinding editFormBinding4 = this.binding;
        // Called once all listeners are in place, with null when binding is null.
        ListUtils.setupView(this, editFormBinding4 != null ? editFormBinding4.getRoot() : null);
        EditFormBinding editFormBinding5 = this.binding;
        // A null return here means every wiring step above was skipped as well.
        return editFormBinding5 != null ? editFormBinding5.getRoot() : null;
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel.getValue();
    }
}
