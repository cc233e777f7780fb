/*
 * Supplies view-model creation extras. b() resolves the owner from the shared c_2 through e_2.b
 * and returns that owner's b() result when it implements HasDefaultViewModelProviderFactory.
 */
package com.lorbelio.androidapp.ui;

import a5.e_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import q8.c_2;

import z8.i_2;

public final class CreationExtrasProvider extends i_2 implements y8.a_2 {
    public final c_2 owner;

    public CreationExtrasProvider(c_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object b() {
        ViewModelStoreOwner viewModelStoreOwner = e_2.b(this.owner);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        z0.a_2 extras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.b() : null;
        // Falls back to z0.a_2.a_3.b both when the owner lacks the interface and when its b()
        // returns null.
        return extras == null ? z0.a_2.a_3.b : extras;
    }

}
