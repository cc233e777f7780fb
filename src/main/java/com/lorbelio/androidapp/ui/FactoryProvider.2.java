/*
 * Picks the ViewModelProvider.Factory for a lazily created view model. The owner comes from the
 * shared lazy value through ViewModelLazies.ownerOf. If the owner implements
 * HasDefaultViewModelProviderFactory, the factory from its v() is tried first. When that is
 * unavailable or null, the fragment's v() is used. Whatever is chosen passes through
 * NullChecks.checkExpression before it is returned.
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

public final class FactoryProvider extends ArityFunction implements Producer {
    public final Fragment fragment;
    public final LazyValue lazyOwner;

    public FactoryProvider(final Fragment fragment, final LazyValue lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object produce() {
        // Stays null when the owner does not implement the interface, which sends control to the
        // fragment fallback below.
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
        // Both the owner's factory and the fragment's factory can be null, so the result is
        // checked here before being returned.
        NullChecks.checkExpression(current, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return current;
    }
}
