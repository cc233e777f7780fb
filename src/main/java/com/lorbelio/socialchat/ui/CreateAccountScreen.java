/*
 * Account-creation form fragment. A User passed in through navigation arguments is copied into
 * AccountViewModel.user when the view is built. The form then offers a type spinner, two text
 * fields whose edits go through UserFieldWatcher, focus listeners on the same fields, and an
 * action button. The view model's state LiveData is observed against the view lifecycle through
 * ScreenObserver(0, this), so those reactions stop when the view is destroyed.
 */
package com.lorbelio.socialchat.ui;

import androidx.lifecycle.ViewModelLazy;

import app.web.ComponentFactory;

import androidx.navigation.NavArgsLazy;

import app.binding.SpinnerFormBinding;

import app.ui.CreateAccountArgsLambda;
import app.ui.CreateAccountScreenArgs;
import app.ui.SpinnerItemSelectedListener;
import app.ui.ClickHandler;
import app.ui.StoreSupplier;
import app.ui.ScopeLambda;
import app.ui.ScreenObserver;
import app.ui.UserFieldWatcher;
import app.ui.FocusKeyboardHider;

import app.util.ListUtils;

import app.viewmodel.AccountViewModel;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.lorbelio.socialchat.data.User;

public final class CreateAccountScreen extends Fragment {
    public SpinnerFormBinding binding;
    /**
     * The arguments are read lazily: CreateAccountArgsLambda(this, 0) supplies the Bundle, and
     * CreateAccountScreenArgs is built from it on the first getValue, which onCreateView triggers.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CreateAccountScreenArgs.class), new CreateAccountArgsLambda(this, 0));
    /**
     * ViewModelLazy creates the AccountViewModel on the first getValue. It uses storeSupplier as
     * the store producer, scopeLambda as the factory producer and storeSupplier2 as the extras
     * producer, then keeps returning that instance.
     */
    public final ViewModelLazy viewModel;

    public CreateAccountScreen() {
        CreateAccountArgsLambda createAccountArgsLambda = new CreateAccountArgsLambda(this, 1);
        // NONE mode does no locking: the owner is computed on first access, and two threads
        // reaching it at once could each compute one.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(4, createAccountArgsLambda));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        StoreSupplier storeSupplier = new StoreSupplier(4, ownerLazy);
        StoreSupplier storeSupplier2 = new StoreSupplier(5, ownerLazy);
        ScopeLambda scopeLambda = new ScopeLambda(this, 2, ownerLazy);
        this.viewModel = new ViewModelLazy(viewModelClass, storeSupplier, scopeLambda, storeSupplier2);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(2131492898, viewGroup, false);
        this.binding = DataBindingUtil.bind(viewInflate);
        AccountViewModel accountViewModel = getViewModel();
        User user = ((CreateAccountScreenArgs) this.args.getValue()).user;
        // The argument user is stored in the view model first, so it is already in place before
        // any watcher, listener or state observer is attached below.
        accountViewModel.user.setValue(user);
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(requireContext(), 2131492990, getResources().getStringArray(2130903040));
        arrayAdapter.setDropDownViewResource(2131492990);
        SpinnerFormBinding spinnerFormBinding = this.binding;
        Spinner spinner;
        if (spinnerFormBinding != null) {
            spinner = spinnerFormBinding.typeSpinner;
        } else {
            spinner = null;
        }
        if (spinner != null) {
            spinner.setAdapter(arrayAdapter);
        }
        SpinnerFormBinding spinnerFormBinding2 = this.binding;
        AdapterView adapterView;
        if (spinnerFormBinding2 != null) {
            adapterView = spinnerFormBinding2.typeSpinner;
        } else {
            adapterView = null;
        }
        if (adapterView != null) {
            // The listener is set after the adapter; Spinner reports its initial selection to it
            // once laid out, so the handler runs once without user input.
            adapterView.setOnItemSelectedListener(new SpinnerItemSelectedListener(0, this));
        }
        SpinnerFormBinding spinnerFormBinding3 = this.binding;
        if (spinnerFormBinding3 != null) {
            TextView textView = spinnerFormBinding3.valueEdit;
            if (textView != null) {
                // valueEdit and nameEdit share UserFieldWatcher through indices 0 and 1, and the
                // same pair of indices is used again for FocusKeyboardHider below.
                textView.addTextChangedListener(new UserFieldWatcher(this, 0));
            }
        }
        SpinnerFormBinding spinnerFormBinding4 = this.binding;
        if (spinnerFormBinding4 != null) {
            TextView textView2 = spinnerFormBinding4.nameEdit;
            if (textView2 != null) {
                textView2.addTextChangedListener(new UserFieldWatcher(this, 1));
            }
        }
        SpinnerFormBinding spinnerFormBinding5 = this.binding;
        if (spinnerFormBinding5 != null) {
            View view = spinnerFormBinding5.actionButton;
            if (view != null) {
                view.setOnClickListener(new ClickHandler(2, this));
            }
        }
        SpinnerFormBinding spinnerFormBinding6 = this.binding;
        if (spinnerFormBinding6 != null) {
            View view2 = spinnerFormBinding6.valueEdit;
            if (view2 != null) {
                view2.setOnFocusChangeListener(new FocusKeyboardHider(this, 0));
            }
        }
        SpinnerFormBinding spinnerFormBinding7 = this.binding;
        if (spinnerFormBinding7 != null) {
            View view3 = spinnerFormBinding7.nameEdit;
            if (view3 != null) {
                view3.setOnFocusChangeListener(new FocusKeyboardHider(this, 1));
            }
        }
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and a new one is added on the next onCreateView.
        getViewModel().state.observe(getViewLifecycleOwner(), new ScreenObserver(0, this));
        SpinnerFormBinding spinnerFormBinding8 = this.binding;
        // Runs after every listener is attached, and receives null when the binding is missing.
        ListUtils.setupView(this, spinnerFormBinding8 != null ? spinnerFormBinding8.getRoot() : null);
        SpinnerFormBinding spinnerFormBinding9 = this.binding;
        return spinnerFormBinding9 != null ? spinnerFormBinding9.getRoot() : null;
    }

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel.getValue();
    }
}
