/*
 * Passes each call to b on to the stored ownerProducer and casts its result to
 * ViewModelStoreOwner, so a result of another type throws ClassCastException.
 */
package com.lorbelio.androidapp.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import z8.i_2;

public final class StartScreen$ViewModelStoreOwnerProvider extends i_2 implements y8.a_2 {
    public final y8.a_2 ownerProducer;

    public StartScreen$ViewModelStoreOwnerProvider(y8.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object b() {
        return (ViewModelStoreOwner) this.ownerProducer.b();
    }
}
