/*
 * Supplies the creation extras for a lazily created view model. It resolves the owner through
 * ViewModelLazies.ownerOf on the shared lazy value. If the owner implements
 * HasDefaultViewModelProviderFactory, it uses the ViewModelExtras that b() returns.
 */
package com.lorbelio.androidapp.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import extras.ViewModelExtras;
import fragments.ViewModelLazies;
import functions.Producer;
import lazy.LazyValue;
import runtime.ArityFunction;

public final class CreationExtrasProvider extends ArityFunction implements Producer {
    public final LazyValue lazyOwner;

    public CreationExtrasProvider(final LazyValue lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object produce() {
        ViewModelStoreOwner owner = ViewModelLazies.ownerOf(lazyOwner);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelExtras current = factoryOwner != null ? factoryOwner.b() : null;
        // Two cases reach the fallback: an owner without the interface, and a null from b(). Both
        // give NoExtras.INSTANCE, so this producer never returns null.
        return current != null ? current : ViewModelExtras.NoExtras.INSTANCE;
    }
}
