/*
 * Returns the ViewModelStore of the owner that e_2.b gives for ownerLazy. The owner is looked up
 * again on every call to b, so the store always belongs to whatever owner e_2.b returns at that
 * moment.
 */
package com.lorbelio.androidapp.ui;

import a5.e_2;

import androidx.lifecycle.ViewModelStore;

import q8.c_2;

import v2.p_2;

import z8.i_2;

public final class StartScreen$ViewModelStoreProvider extends i_2 implements y8.a_2 {
    public final c_2 ownerLazy;

    public StartScreen$ViewModelStoreProvider(c_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object b() {
        ViewModelStore viewModelStore = e_2.b(this.ownerLazy).getViewModelStore();
        p_2.i(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
