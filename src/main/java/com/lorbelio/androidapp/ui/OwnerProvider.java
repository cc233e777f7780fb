/*
 * Wraps another producer and casts its result to ViewModelStoreOwner. A result of any other type
 * fails with ClassCastException inside produce(). Null passes through the cast unchanged.
 */
package com.lorbelio.androidapp.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;
import runtime.ArityFunction;

public final class OwnerProvider extends ArityFunction implements Producer {
    public final Producer ownerProducer;

    public OwnerProvider(final Producer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object produce() {
        ViewModelStoreOwner current = (ViewModelStoreOwner) ownerProducer.produce();
        return current;
    }
}
