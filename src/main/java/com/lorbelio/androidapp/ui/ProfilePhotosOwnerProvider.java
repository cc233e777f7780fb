/*
 * Wraps another producer and casts its result to ViewModelStoreOwner. A result of another type
 * throws ClassCastException in produce(), while null is returned as is.
 */
package com.lorbelio.androidapp.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;
import runtime.ArityFunction;

public final class ProfilePhotosOwnerProvider extends ArityFunction implements Producer {
    public final Producer ownerProducer;

    public ProfilePhotosOwnerProvider(final Producer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object produce() {
        ViewModelStoreOwner current = (ViewModelStoreOwner) ownerProducer.produce();
        return current;
    }
}
