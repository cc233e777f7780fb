/*
 * Fragment with four selectable rows and a header button, working on a User received through
 * navigation arguments. The user is copied into IdealMatchViewModel.user before the layout is
 * inflated. All five views route clicks to IdealMatchClickListener with indices 0 to 4. The view
 * model's state is observed against the view lifecycle through ScreenObserver(1, this).
 */
package com.lorbelio.socialchat.ui;

import androidx.lifecycle.ViewModelLazy;

import app.web.ComponentFactory;

import androidx.navigation.NavArgsLazy;

import app.binding.RepeatedRowBinding;

import app.ui.IdealMatchArgsLambda;
import app.ui.IdealMatchClickListener;
import app.ui.IdealMatchScreenArgs;
import app.ui.StoreSupplier;
import app.ui.ScopeLambda;
import app.ui.ScreenObserver;

import app.viewmodel.IdealMatchViewModel;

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

import com.lorbelio.socialchat.data.User;

public final class IdealMatchScreen extends Fragment {
    public RepeatedRowBinding binding;
    /**
     * Read on the first getValue in onCreateView; IdealMatchArgsLambda(this, 0) supplies the
     * Bundle that IdealMatchScreenArgs is built from.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(IdealMatchScreenArgs.class), new IdealMatchArgsLambda(this, 0));
    public final ViewModelLazy viewModel;

    public IdealMatchScreen() {
        IdealMatchArgsLambda idealMatchArgsLambda = new IdealMatchArgsLambda(this, 1);
        // The view model's owner comes from ComponentFactory(5, ...) over
        // IdealMatchArgsLambda(this, 1). It is evaluated once without locking and shared by both
        // store suppliers and the scope lambda.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(5, idealMatchArgsLambda));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(IdealMatchViewModel.class);
        StoreSupplier storeSupplier = new StoreSupplier(6, ownerLazy);
        StoreSupplier storeSupplier2 = new StoreSupplier(7, ownerLazy);
        ScopeLambda scopeLambda = new ScopeLambda(this, 3, ownerLazy);
        this.viewModel = new ViewModelLazy(viewModelClass, storeSupplier, scopeLambda, storeSupplier2);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Unlike CreateAccountScreen, the view model is fetched and the user set before inflation,
        // so the first getValue, and with it view-model creation, happens here.
        IdealMatchViewModel idealMatchViewModel = getViewModel();
        User user = ((IdealMatchScreenArgs) this.args.getValue()).user;
        idealMatchViewModel.user.setValue(user);
        View viewInflate = layoutInflater.inflate(2131492917, viewGroup, false);
        RepeatedRowBinding repeatedRowBinding = DataBindingUtil.bind(viewInflate);
        this.binding = repeatedRowBinding;
        if (repeatedRowBinding != null) {
            View view = repeatedRowBinding.container1;
            if (view != null) {
                // Indices 0 to 3 go to container1 through container4 in order and 4 goes to
                // headerButton; the index is the only thing that tells the views apart in the
                // shared listener.
                view.setOnClickListener(new IdealMatchClickListener(this, 0));
            }
        }
        RepeatedRowBinding repeatedRowBinding2 = this.binding;
        if (repeatedRowBinding2 != null) {
            View view2 = repeatedRowBinding2.container2;
            if (view2 != null) {
                view2.setOnClickListener(new IdealMatchClickListener(this, 1));
            }
        }
        RepeatedRowBinding repeatedRowBinding3 = this.binding;
        if (repeatedRowBinding3 != null) {
            View view3 = repeatedRowBinding3.container3;
            if (view3 != null) {
                view3.setOnClickListener(new IdealMatchClickListener(this, 2));
            }
        }
        RepeatedRowBinding repeatedRowBinding4 = this.binding;
        if (repeatedRowBinding4 != null) {
            View view4 = repeatedRowBinding4.container4;
            if (view4 != null) {
                view4.setOnClickListener(new IdealMatchClickListener(this, 3));
            }
        }
        RepeatedRowBinding repeatedRowBinding5 = this.binding;
        if (repeatedRowBinding5 != null) {
            View view5 = repeatedRowBinding5.headerButton;
            if (view5 != null) {
                view5.setOnClickListener(new IdealMatchClickListener(this, 4));
            }
        }
        // Tied to getViewLifecycleOwner, so the observer goes away with the view; index 1 is this
        // screen's, while 0 and 2 belong to CreateAccountScreen and PreferenceScreen.
        getViewModel().state.observe(getViewLifecycleOwner(), new ScreenObserver(1, this));
        RepeatedRowBinding repeatedRowBinding6 = this.binding;
        return repeatedRowBinding6 != null ? repeatedRowBinding6.getRoot() : null;
    }

    public final IdealMatchViewModel getViewModel() {
        return (IdealMatchViewModel) this.viewModel.getValue();
    }
}
