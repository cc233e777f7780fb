/*
 * Shows the ideal-match screen. onCreateView stores the User from the navigation arguments in the
 * view model before inflating the layout. It then gives each of four option views and the submit
 * button its own click listener and observes the view model's result with the view's lifecycle
 * owner. The view model comes from a ViewModelLazy that the constructor builds from store, extras
 * and factory suppliers sharing one lazy owner. onDestroyView drops the binding.
 */
package com.lorbelio.androidapp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import lazyinit.LazyKt;

import com.lorbelio.androidapp.data.User;

import bindings.IdealMatchScreenBinding;

import screens.ChatBoardingClickListener;
import screens.ChatScreenClickListener;
import screens.IdealMatchScreenArgs;
import screens.ActionClickListener;
import screens.OptionClickListener;
import screens.ScreenClickListener;

import navargs.NavArgsLazy;

import common.FragmentViewModelLazyKt;

import observers.ScreenObserver;

import viewmodels.IdealMatchViewModel;

import lazyvalue.Lazy;

import jvminternal.Reflection;

import java.util.LinkedHashMap;

public final class IdealMatchScreen extends Fragment {

   public static final int INITIAL_VALUE = 0;
   /**
    * Non-null only between onCreateView and onDestroyView; each step below rereads it and skips
    * work when it is null.
    */
   public IdealMatchScreenBinding binding;
   /**
    * Holds the navigation arguments as IdealMatchScreenArgs, drawing on the fragment's Bundle
    * through the arguments supplier, which throws when the arguments are null.
    */
   public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(IdealMatchScreenArgs.class), new IdealMatchScreen$ArgumentsSupplier(this));
   public LinkedHashMap _$_findViewCache = new LinkedHashMap();
   public final ViewModelLazy viewModel;

   public IdealMatchScreen() {
      IdealMatchScreen$FragmentSupplier fragmentSupplier = new IdealMatchScreen$FragmentSupplier(this);
      // One lazy owner, shared by all three suppliers, so the store, the extras and the factory
      // are resolved from the same source.
      Lazy lazy = LazyKt.lazy(new IdealMatchScreen$OwnerSupplier(fragmentSupplier));
      this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IdealMatchViewModel.class), new IdealMatchScreen$ViewModelStoreSupplier(lazy), new IdealMatchScreen$CreationExtrasSupplier(lazy), new IdealMatchScreen$FactorySupplier(this, lazy));
   }

   /**
    * ViewModelLazy creates or fetches the instance on the first call and returns that same one
    * afterwards.
    */
   public final IdealMatchViewModel getViewModel() {
      return (IdealMatchViewModel)this.viewModel.getValue();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The view model and arguments are used before inflation, so a missing argument Bundle
      // throws before any view is built.
      IdealMatchViewModel viewModel = this.getViewModel();
      User user = ((IdealMatchScreenArgs) this.navArgs.getValue()).user;
      viewModel.userData.setValue(user);
      this.binding = DataBindingUtil.inflate(inflater, com.ducky.app.R.layout.ideal_match_screen_layout, container, false, null);
      IdealMatchScreenBinding currentBinding = this.binding;
      // Each click target is looked up on its own; a view missing from the binding is simply left
      // without a listener.
      View option = currentBinding != null ? currentBinding.optionOne : null;
      if (option != null) {
         option.setOnClickListener(new OptionClickListener(this, 2));
      }

      currentBinding = this.binding;
      option = currentBinding != null ? currentBinding.optionTwo : null;
      if (option != null) {
         option.setOnClickListener(new ScreenClickListener(this, 2));
      }

      currentBinding = this.binding;
      option = currentBinding != null ? currentBinding.optionThree : null;
      if (option != null) {
         option.setOnClickListener(new ChatBoardingClickListener(this, 3));
      }

      currentBinding = this.binding;
      option = currentBinding != null ? currentBinding.optionFour : null;
      if (option != null) {
         option.setOnClickListener(new ActionClickListener(this, 1));
      }

      currentBinding = this.binding;
      View submitButton;
      if (currentBinding != null) {
         submitButton = currentBinding.submitButton;
         if (submitButton != null) {
            submitButton.setOnClickListener(new ChatScreenClickListener(this, 2));
         }
      }

      // Tied to the view's lifecycle owner, so each recreated view gets its own observation.
      this.getViewModel().result.observe(this.getViewLifecycleOwner(), new ScreenObserver(this, 7));
      currentBinding = this.binding;
      return currentBinding != null ? currentBinding.getRoot() : null;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this._$_findViewCache.clear();
      // Cleared so the fragment holds no reference to the destroyed view hierarchy until the next
      // onCreateView.
      this.binding = null;
   }
}
