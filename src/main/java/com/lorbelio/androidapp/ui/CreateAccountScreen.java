/*
 * Shows the create-account form. onCreateView inflates the layout through data binding and puts
 * the User from the navigation arguments into the view model's userData. It then fills the gender
 * spinner from a string array and wires both inputs, the spinner and the submit button. The view
 * model comes from a ViewModelLazy that the constructor builds from store, extras and factory
 * suppliers sharing one lazy owner. The view model's result is observed with the view's lifecycle
 * owner.
 */
package com.lorbelio.androidapp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import lazyinit.LazyKt;

import com.lorbelio.androidapp.data.User;

import bindings.CreateAccountScreenBinding;

import screens.CreateAccountScreenArgs;
import screens.FirstInputWatcher;
import screens.GenderItemSelectedListener;
import screens.ScreenClickListener;
import screens.SecondInputWatcher;

import navargs.NavArgsLazy;

import common.FragmentViewModelLazyKt;
import common.ScreenObserver;

import utils.ScreenUtils;

import viewmodels.CreateAccountViewModel;

import lazyvalue.Lazy;

import jvminternal.Reflection;

import java.util.LinkedHashMap;

public final class CreateAccountScreen extends Fragment {

   public static final int INITIAL_VALUE = 0;

   /**
    * Set in onCreateView; every later step reads it again and skips its work when it, or the view
    * it needs, is null.
    */
   public CreateAccountScreenBinding binding;
   /**
    * Holds the navigation arguments as CreateAccountScreenArgs, drawing on the fragment's Bundle
    * through the arguments supplier, which throws when the arguments are null.
    */
   public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CreateAccountScreenArgs.class), new CreateAccountScreen$ArgumentsSupplier(this));
   public LinkedHashMap _$_findViewCache = new LinkedHashMap();
   public final ViewModelLazy viewModel;

   public CreateAccountScreen() {
      CreateAccountScreen$FragmentSupplier fragmentSupplier = new CreateAccountScreen$FragmentSupplier(this);
      // One lazy owner is created here and passed to all three suppliers, so the store, the
      // creation extras and the factory are resolved from the same source.
      Lazy lazy = LazyKt.lazy(new CreateAccountScreen$OwnerSupplier(fragmentSupplier));
      this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreateAccountViewModel.class), new CreateAccountScreen$ViewModelStoreSupplier(lazy), new CreateAccountScreen$CreationExtrasSupplier(lazy), new CreateAccountScreen$FactorySupplier(this, lazy));
   }

   /**
    * ViewModelLazy creates or fetches the instance on the first call and returns that same
    * instance afterwards.
    */
   public final CreateAccountViewModel getViewModel() {
      return (CreateAccountViewModel)this.viewModel.getValue();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = DataBindingUtil.inflate(inflater, com.ducky.app.R.layout.create_account_screen_layout, container, false, null);
      CreateAccountViewModel viewModel = this.getViewModel();
      // Throws, through the arguments supplier, if the fragment was opened without arguments.
      User user = ((CreateAccountScreenArgs) this.navArgs.getValue()).user;
      viewModel.userData.setValue(user);
      String[] genderOptions = this.getResources().getStringArray(com.ducky.app.R.array.gender_array);
      ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this.requireContext(), com.ducky.app.R.layout.simple_spinner_item, genderOptions);
      // The dropdown rows use the same item layout as the closed spinner.
      genderAdapter.setDropDownViewResource(com.ducky.app.R.layout.simple_spinner_item);
      CreateAccountScreenBinding currentBinding = this.binding;
      Spinner adapterSpinner = currentBinding != null ? currentBinding.genderSpinner : null;
      if (adapterSpinner != null) {
         adapterSpinner.setAdapter(genderAdapter);
      }

      currentBinding = this.binding;
      Spinner listenerSpinner = currentBinding != null ? currentBinding.genderSpinner : null;
      if (listenerSpinner != null) {
         listenerSpinner.setOnItemSelectedListener(new GenderItemSelectedListener(this));
      }

      currentBinding = this.binding;
      TextView input;
      if (currentBinding != null) {
         input = currentBinding.firstInput;
         if (input != null) {
            input.addTextChangedListener(new FirstInputWatcher(this));
         }
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         input = currentBinding.secondInput;
         if (input != null) {
            input.addTextChangedListener(new SecondInputWatcher(this));
         }
      }

      currentBinding = this.binding;
      View submitButton;
      if (currentBinding != null) {
         submitButton = currentBinding.submitButton;
         if (submitButton != null) {
            submitButton.setOnClickListener(new ScreenClickListener(this, 1));
         }
      }

      // Tied to the view's lifecycle owner rather than the fragment's, so each new view gets its
      // own observation.
      this.getViewModel().result.observe(this.getViewLifecycleOwner(), new ScreenObserver(this, 2));
      currentBinding = this.binding;
      ScreenUtils.setupToolbar(this, currentBinding != null ? currentBinding.toolbar : null);
      currentBinding = this.binding;
      // Returns null when no binding was produced.
      return currentBinding != null ? currentBinding.getRoot() : null;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this._$_findViewCache.clear();
   }
}
