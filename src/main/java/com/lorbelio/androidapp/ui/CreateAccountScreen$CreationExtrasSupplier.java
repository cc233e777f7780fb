/*
 * Yields the CreationExtras for CreateAccountScreen's view model. The owner obtained through
 * FragmentViewModelLazyKt.b from the shared lazy provides its default extras when it implements
 * HasDefaultViewModelProviderFactory; otherwise the empty extras are used. The same lazy instance
 * is given to the store and factory suppliers, so all three start from one owner.
 */
package com.lorbelio.androidapp.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import common.FragmentViewModelLazyKt;

import lazyvalue.Lazy;

import extras.CreationExtras;

import jvminternal.Lambda;

import functions.Function0;

public final class CreateAccountScreen$CreationExtrasSupplier extends Lambda implements Function0 {
   public final Lazy owner;

   public CreateAccountScreen$CreationExtrasSupplier(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.b(this.owner);
      Object candidate;
      // An owner without the default-factory interface becomes null here and falls through to the
      // empty extras.
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         candidate = storeOwner;
      } else {
         candidate = null;
      }

      HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)candidate;
      CreationExtras extras;
      if (factoryOwner != null) {
         CreationExtras defaultExtras = factoryOwner.getDefaultViewModelCreationExtras();
         if (defaultExtras != null) {
            extras = defaultExtras;
            return extras;
         }
      }

      // Also reached when the owner implements the interface but its default extras are null.
      extras = CreationExtras.Empty.INSTANCE;
      return extras;
   }
}
