/*
 * Wraps another y8.a_2 supplier and casts its b() result to ViewModelStoreOwner, so a result that
 * is not an owner throws ClassCastException when b() runs.
 */
package com.lorbelio.androidapp.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import z8.i_2;

public final class ViewModelStoreOwnerProvider extends i_2 implements y8.a_2 {

    public final y8.a_2 provider;

    public ViewModelStoreOwnerProvider(y8.a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object b() {
        return (ViewModelStoreOwner) this.provider.b();
    }

}
