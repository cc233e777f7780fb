/*
 * Zero-argument producer that returns the fragment passed to its constructor, unchanged, every
 * time produce() is called.
 */
package com.lorbelio.androidapp.ui;

import androidx.fragment.app.Fragment;

import functions.Producer;
import runtime.ArityFunction;

public final class ProfilePhotosFragmentHolder extends ArityFunction implements Producer {
    public final Fragment fragment;

    public ProfilePhotosFragmentHolder(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object produce() {
        return fragment;
    }
}
