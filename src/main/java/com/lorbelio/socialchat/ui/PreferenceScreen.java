/*
 * Fragment with four clickable targets (leftIcon, rightIcon, topIcon and actionButton), all of
 * which feed PreferenceClickListener with indices 0 to 3. The PreferenceViewModel is created
 * lazily, from an owner built by ComponentFactory(11) over ComponentFactory(10, this). Its state
 * is observed against the view lifecycle through ScreenObserver(2, this), reading
 * viewModel.getValue() directly, since this class has no getViewModel.
 */
package com.lorbelio.socialchat.ui;

import androidx.lifecycle.ViewModelLazy;

import app.web.ComponentFactory;

import app.binding.ItemCardBindingBase;

import app.ui.PreferenceClickListener;
import app.ui.StoreSupplier;
import app.ui.ScopeLambda;
import app.ui.ScreenObserver;

import app.viewmodel.PreferenceViewModel;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PreferenceScreen extends Fragment {
    public ItemCardBindingBase binding;
    public final ViewModelLazy viewModel;

    public PreferenceScreen() {
        ComponentFactory componentFactory = new ComponentFactory(10, this);
        // NONE mode computes the owner on first access without locking; both store suppliers and
        // the scope lambda share it.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(11, componentFactory));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PreferenceViewModel.class);
        StoreSupplier storeSupplier = new StoreSupplier(12, ownerLazy);
        StoreSupplier storeSupplier2 = new StoreSupplier(13, ownerLazy);
        ScopeLambda scopeLambda = new ScopeLambda(this, 6, ownerLazy);
        // ViewModelLazy keeps the PreferenceViewModel it creates, so every getValue in this
        // fragment returns the same instance.
        this.viewModel = new ViewModelLazy(viewModelClass, storeSupplier, scopeLambda, storeSupplier2);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(2131492983, viewGroup, false);
        ItemCardBindingBase itemCardBindingBase = DataBindingUtil.bind(viewInflate);
        this.binding = itemCardBindingBase;
        if (itemCardBindingBase != null) {
            View view = itemCardBindingBase.leftIcon;
            if (view != null) {
                // Only the index tells the four targets apart inside the shared listener, so views
                // and indices must stay paired when the layout changes.
                view.setOnClickListener(new PreferenceClickListener(this, 0));
            }
        }
        ItemCardBindingBase itemCardBindingBase2 = this.binding;
        if (itemCardBindingBase2 != null) {
            View view2 = itemCardBindingBase2.rightIcon;
            if (view2 != null) {
                view2.setOnClickListener(new PreferenceClickListener(this, 1));
            }
        }
        ItemCardBindingBase itemCardBindingBase3 = this.binding;
        if (itemCardBindingBase3 != null) {
            View view3 = itemCardBindingBase3.topIcon;
            if (view3 != null) {
                view3.setOnClickListener(new PreferenceClickListener(this, 2));
            }
        }
        ItemCardBindingBase itemCardBindingBase4 = this.binding;
        if (itemCardBindingBase4 != null) {
            View view4 = itemCardBindingBase4.actionButton;
            if (view4 != null) {
                view4.setOnClickListener(new PreferenceClickListener(this, 3));
            }
        }
        ((PreferenceViewModel) this.viewModel.getValue()).state.observe(getViewLifecycleOwner(), new ScreenObserver(2, this));
        // State observation is already registered at this point, before the root is returned; a
        // null binding returns null and leaves all four targets unwired.
        ItemCardBindingBase itemCardBindingBase5 = this.binding;
        return itemCardBindingBase5 != null ? itemCardBindingBase5.getRoot() : null;
    }
}
