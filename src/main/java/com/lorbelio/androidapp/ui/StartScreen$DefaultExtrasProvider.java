/*
 * Supplies ViewModel creation extras each time b is called. It gets an owner by passing the stored
 * ownerLazy to e_2.b, and looks that owner up again on every call. The owner's default extras are
 * used only when the owner implements HasDefaultViewModelProviderFactory.
 */
package com.lorbelio.androidapp.ui;

import a5.e_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import q8.c_2;

import z8.i_2;

public final class StartScreen$DefaultExtrasProvider extends i_2 implements y8.a_2 {
    public final c_2 ownerLazy;

    public StartScreen$DefaultExtrasProvider(c_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object b() {
        ViewModelStoreOwner viewModelStoreOwner = e_2.b(this.ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        // An owner that does not implement the interface leaves this null, which sends it to the
        // fallback below.
        z0.a_2 creationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // Owners without default extras get the empty extras instance.
        if (creationExtras == null) {
            creationExtras = z0.a_2.a_3.b;
        }
        return creationExtras;
    }
}
