/*
 * Returns the ViewModelStore for a lazily created view model. It resolves the owner from the
 * shared lazy value through ViewModelLazies.ownerOf and calls n() on it. The store then passes
 * through NullChecks.checkExpression before it is returned.
 */
package com.lorbelio.androidapp.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import checks.NullChecks;
import fragments.ViewModelLazies;
import functions.Producer;
import lazy.LazyValue;
import runtime.ArityFunction;

public final class ProfilePhotosViewModelStoreProvider extends ArityFunction implements Producer {
    public final LazyValue lazyOwner;

    public ProfilePhotosViewModelStoreProvider(final LazyValue lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object produce() {
        ViewModelStoreOwner owner = ViewModelLazies.ownerOf(lazyOwner);
        // The owner is dereferenced directly, so a null from ownerOf would throw
        // NullPointerException here.
        ViewModelStore current = owner.n();
        NullChecks.checkExpression(current, "owner.viewModelStore");
        return current;
    }
}
