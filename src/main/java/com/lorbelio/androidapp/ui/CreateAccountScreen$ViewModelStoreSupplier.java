/*
 * Provides the ViewModelStore that holds CreateAccountScreen's view model, read from the
 * ViewModelStoreOwner that FragmentViewModelLazyKt.b returns for the shared lazy owner.
 */
package com.lorbelio.androidapp.ui;

import androidx.lifecycle.ViewModelStore;

import common.FragmentViewModelLazyKt;

import lazyvalue.Lazy;

import jvminternal.Lambda;

import functions.Function0;

public final class CreateAccountScreen$ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public CreateAccountScreen$ViewModelStoreSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = FragmentViewModelLazyKt.b(this.owner).getViewModelStore();
        return store;
    }
}
