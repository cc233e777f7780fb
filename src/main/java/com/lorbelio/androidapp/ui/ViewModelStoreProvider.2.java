/*
 * Returns the ViewModelStore for a lazily created view model. It resolves the owner from the
 * shared lazy value through ViewModelLazies.ownerOf and calls n() on it, then hands the store to
 * NullChecks.checkExpression before returning it.
 */
package com.lorbelio.androidapp.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import checks.NullChecks;
import fragments.ViewModelLazies;
import functions.Producer;
import lazy.LazyValue;
import runtime.ArityFunction;

public final class ViewModelStoreProvider extends ArityFunction implements Producer {
    public final LazyValue lazyOwner;

    public ViewModelStoreProvider(final LazyValue lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object produce() {
        ViewModelStoreOwner owner = ViewModelLazies.ownerOf(lazyOwner);
        // No null check guards the owner, so a null from ownerOf throws NullPointerException at
        // this call.
        ViewModelStore current = owner.n();
        NullChecks.checkExpression(current, "owner.viewModelStore");
        return current;
    }
}
