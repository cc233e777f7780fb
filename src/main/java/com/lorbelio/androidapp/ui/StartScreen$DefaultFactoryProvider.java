/*
 * Picks the ViewModelProvider.Factory each time b is called. It gets an owner by passing ownerLazy
 * to e_2.b and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory. Otherwise it uses the stored fragment's default factory. The
 * owner is looked up again on every call.
 */
package com.lorbelio.androidapp.ui;

import a5.e_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import q8.c_2;

import v2.p_2;

import z8.i_2;

public final class StartScreen$DefaultFactoryProvider extends i_2 implements y8.a_2 {
    public final Fragment fragment;
    public final c_2 ownerLazy;

    public StartScreen$DefaultFactoryProvider(Fragment fragment, c_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object b() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner viewModelStoreOwner = e_2.b(this.ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        // An owner without the interface goes straight to the fragment fallback below.
        if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }
        // Fall back to the fragment's own factory.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Both branches meet here, so the factory returned is the owner's when it has one and the
        // fragment's otherwise.
        p_2.i(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
