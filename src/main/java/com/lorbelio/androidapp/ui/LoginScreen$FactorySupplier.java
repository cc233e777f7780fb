/*
 * Picks the ViewModelProvider.Factory used to build LoginScreen's view model. The owner obtained
 * from the shared lazy is asked first for its default factory. If that owner lacks
 * HasDefaultViewModelProviderFactory, or returns null, the fragment given at construction supplies
 * its own default factory.
 */
package com.lorbelio.androidapp.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import common.FragmentViewModelLazyKt;

import lazyvalue.Lazy;

import jvminternal.Lambda;

import functions.Function0;

public final class LoginScreen$FactorySupplier extends Lambda implements Function0 {
   public final Fragment fragment;
   /**
    * The lazy instance shared with the store and extras suppliers that LoginScreen builds in its
    * constructor.
    */
   public final Lazy owner;

   public LoginScreen$FactorySupplier(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.b(this.owner);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      if (factoryOwner != null) {
         ViewModelProvider.Factory defaultFactory = factoryOwner.getDefaultViewModelProviderFactory();
         if (defaultFactory != null) {
            factory = defaultFactory;
            return factory;
         }
      }

      // Fallback path, reached both for an owner without the interface and for one whose default
      // factory is null.
      factory = this.fragment.getDefaultViewModelProviderFactory();
      return factory;
   }
}
