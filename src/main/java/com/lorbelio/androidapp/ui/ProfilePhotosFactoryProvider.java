/*
 * Chooses the ViewModelProvider.Factory for a lazily created view model. The owner is resolved
 * through ViewModelLazies.ownerOf on the shared lazy value. An owner implementing
 * HasDefaultViewModelProviderFactory supplies v() first. A missing or null result falls back to
 * the fragment's v(). The chosen factory goes through NullChecks.checkExpression before it is
 * returned.
 */
package com.lorbelio.androidapp.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import checks.NullChecks;
import fragments.ViewModelLazies;
import functions.Producer;
import lazy.LazyValue;
import runtime.ArityFunction;

public final class ProfilePhotosFactoryProvider extends ArityFunction implements Producer {
    public final Fragment fragment;
    public final LazyValue lazyOwner;

    public ProfilePhotosFactoryProvider(final Fragment fragment, final LazyValue lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object produce() {
        // Stays null for an owner without the interface, which sends control to the fragment
        // fallback below.
        ViewModelProvider.Factory current = null;
        ViewModelStoreOwner owner = ViewModelLazies.ownerOf(lazyOwner);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            current = factoryOwner.v();
        }

        // Fall back to the fragment's own factory.
        if (current == null) {
            current = fragment.v();
        }
        // Either source can yield null, so the final factory is checked here before produce()
        // returns it.
        NullChecks.checkExpression(current, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return current;
    }
}
