/*
 * Shows the login form. onCreateView inflates the layout through data binding and attaches
 * watchers to the email and password inputs and a click listener to the submit button. It then
 * observes the view model's result with the view's lifecycle owner and sets up the toolbar. The
 * view model comes from a ViewModelLazy built from suppliers sharing one lazy owner. No navigation
 * arguments are read, so a fragment without a Bundle still opens.
 */
package com.lorbelio.androidapp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import lazyinit.LazyKt;

import bindings.LoginScreenBinding;

import screens.ChatScreenClickListener;
import screens.LoginEmailWatcher;
import screens.LoginPasswordWatcher;

import java.util.LinkedHashMap;

import viewmodels.LoginViewModel;

import lazyvalue.Lazy;

import callbacks.ScreenObserver;

import jvminternal.Reflection;

import common.FragmentViewModelLazyKt;

import utils.ScreenUtils;

public final class LoginScreen extends Fragment {

   public static final int INITIAL_VALUE = 0;
   /**
    * Set in onCreateView; every later step rereads it and skips its work when it, or the view it
    * needs, is null.
    */
   public LoginScreenBinding binding;
   public LinkedHashMap _$_findViewCache = new LinkedHashMap();
   public final ViewModelLazy viewModel;

   public LoginScreen() {
      LoginScreen$FragmentSupplier fragmentSupplier = new LoginScreen$FragmentSupplier(this);
      // One lazy owner, shared by all three suppliers, so store, extras and factory come from the
      // same source.
      Lazy lazy = LazyKt.lazy(new LoginScreen$OwnerSupplier(fragmentSupplier));
      this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new LoginScreen$ViewModelStoreSupplier(lazy), new LoginScreen$CreationExtrasSupplier(lazy), new LoginScreen$FactorySupplier(this, lazy));
   }

   /**
    * ViewModelLazy creates or fetches the instance on the first call and returns that same one
    * afterwards.
    */
   public final LoginViewModel getViewModel() {
      return (LoginViewModel)this.viewModel.getValue();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = DataBindingUtil.inflate(inflater, com.ducky.app.R.layout.login_screen_layout, container, false, null);
      LoginScreenBinding currentBinding = this.binding;
      TextView input;
      if (currentBinding != null) {
         input = currentBinding.emailInput;
         if (input != null) {
            input.addTextChangedListener(new LoginEmailWatcher(this));
         }
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         input = currentBinding.passwordInput;
         if (input != null) {
            input.addTextChangedListener(new LoginPasswordWatcher(this));
         }
      }

      currentBinding = this.binding;
      View submitButton;
      if (currentBinding != null) {
         submitButton = currentBinding.submitButton;
         if (submitButton != null) {
            submitButton.setOnClickListener(new ChatScreenClickListener(this, 3));
         }
      }

      // Tied to the view's lifecycle owner, so each recreated view gets its own observation.
      this.getViewModel().result.observe(this.getViewLifecycleOwner(), new ScreenObserver(this, 10));
      currentBinding = this.binding;
      // A null toolbar is passed on when no binding exists.
      ScreenUtils.setupToolbar(this, currentBinding != null ? currentBinding.toolbar : null);
      currentBinding = this.binding;
      return currentBinding != null ? currentBinding.getRoot() : null;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Runs after the superclass so the cache is emptied once the view is torn down.
      this._$_findViewCache.clear();
   }
}
