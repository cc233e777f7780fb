package com.lorbelio.androidapp.ui;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.q0_2;

import b3.t_2;

import com.lorbelio.androidapp.data.User;
import com.lorbelio.androidapp.data.UserLabelType;

import databinding.StartScreenBinding;

import helpers.FragmentViewHelper;

import java.util.LinkedHashMap;

import listeners.ChatScreenClickListener;
import listeners.OptionClickListener;

import loaders.UserLoader;

import q8.c_2;

import tasks.DelayedNavigation;

import v2.p_2;

import viewmodels.StartScreenViewModel;

/**
 * Start screen that shows one of two views depending on the user's label and, for labeled users,
 * schedules a delayed navigation.
 */
public final class StartScreen extends Fragment {

    public static final int FLAGS = 0;

    public StartScreenBinding binding;

    public LinkedHashMap viewCache;

    public final q0_2 viewModel;

    public StartScreen() {
        super();
        viewCache = new LinkedHashMap<>();
        // The view model store owner is resolved lazily and shared by the store, extras and factory providers.
        StartScreen$FragmentProvider fragmentProvider = new StartScreen$FragmentProvider(this);
        // The owner chain ends at this fragment, so the view model is scoped to the fragment
        // rather than to its activity.
        c_2 ownerLazy = t_2.h(new StartScreen$ViewModelStoreOwnerProvider(fragmentProvider));
        viewModel = (q0_2) a5.e_2.n(
                this,
                z8.p_2.a(StartScreenViewModel.class),
                new StartScreen$ViewModelStoreProvider(ownerLazy),
                new StartScreen$DefaultExtrasProvider(ownerLazy),
                new StartScreen$DefaultFactoryProvider(this, ownerLazy)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        p_2.j(inflater, "inflater");
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(com.ducky.app.R.layout.start_screen_layout, container, false);
        this.binding = (StartScreenBinding) androidx.databinding.d_2.a(null, view, com.ducky.app.R.layout.start_screen_layout);
        StartScreenViewModel model = (StartScreenViewModel) viewModel.getValue();
        UserLoader userLoader = new UserLoader(model.userSource);
        Application application = model.application;
        p_2.i(application, "getApplication()");
        // This user's label decides both which view is visible and whether navigation is scheduled
        // below.
        User user = userLoader.loadUser(application);

        // Exactly one of the two views is shown, depending on whether the user has a label.
        StartScreenBinding currentBinding = this.binding;
        View unlabeledView = currentBinding != null ? currentBinding.unlabeledView : null;
        if (unlabeledView != null) {
            unlabeledView.setVisibility(user.getLabel() == UserLabelType.NONE ? View.VISIBLE : View.GONE);
        }
        currentBinding = this.binding;
        View labeledView = currentBinding != null ? currentBinding.labeledView : null;
        if (labeledView != null) {
            labeledView.setVisibility(user.getLabel() == UserLabelType.NONE ? View.GONE : View.VISIBLE);
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            View optionButton = currentBinding.optionButton;
            if (optionButton != null) {
                optionButton.setOnClickListener(new OptionClickListener(this, 5));
            }
        }
        currentBinding = this.binding;
        if (currentBinding != null) {
            View chatButton = currentBinding.chatButton;
            if (chatButton != null) {
                chatButton.setOnClickListener(new ChatScreenClickListener(this, 8));
            }
        }

        // Only labeled users get a navigation, posted 2000 ms (two seconds) after the view is
        // created; unlabeled users get none.
        if (user.getLabel() != UserLabelType.NONE) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedNavigation(user, this, 2), 2000L);
        }

        currentBinding = this.binding;
        FragmentViewHelper.attach(this, currentBinding != null ? currentBinding.attachedView : null);
        ViewDataBinding rootBinding = this.binding;
        // A null binding makes this return null.
        return rootBinding != null ? rootBinding.c : null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so none of them outlive the destroyed view hierarchy.
        viewCache.clear();
    }
}
