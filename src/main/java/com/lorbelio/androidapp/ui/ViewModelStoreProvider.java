/*
 * Supplies the ViewModelStore returned by n() on the owner resolved from the shared c_2 through
 * e_2.b. ChatBoarding gives it the same owner object as the extras and factory providers.
 */
package com.lorbelio.androidapp.ui;

import a5.e_2;

import androidx.lifecycle.ViewModelStore;

import q8.c_2;

import v2.p_2;

import z8.i_2;

public final class ViewModelStoreProvider extends i_2 implements y8.a_2 {
    public final c_2 owner;

    public ViewModelStoreProvider(c_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object b() {
        ViewModelStore viewModelStore = e_2.b(this.owner).n();
        p_2.i(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }

}
