/*
 * Supplies the ViewModelProvider.Factory for ChatBoarding's lazy view model. It prefers the
 * factory of the owner resolved from the shared c_2 when that owner implements
 * HasDefaultViewModelProviderFactory.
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

public final class FactoryProvider extends i_2 implements y8.a_2 {
    public final Fragment fragment;
    public final c_2 owner;

    public FactoryProvider(Fragment fragment, c_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object b() {
        ViewModelStoreOwner viewModelStoreOwner = e_2.b(this.owner);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        ViewModelProvider.Factory v = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.v() : null;
        // The fragment's own v() is used both when the owner lacks the interface and when the
        // owner's v() returns null.
        if (v == null) {
            v = this.fragment.v();
        }
        p_2.i(v, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return v;
    }

}
