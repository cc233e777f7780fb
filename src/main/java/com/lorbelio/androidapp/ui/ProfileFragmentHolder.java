/*
 * Zero-argument producer that returns the fragment given to its constructor, unchanged, on every
 * call of produce().
 */
package com.lorbelio.androidapp.ui;

import androidx.fragment.app.Fragment;

import functions.Producer;
import runtime.ArityFunction;

public final class ProfileFragmentHolder extends ArityFunction implements Producer {
    public final Fragment fragment;

    public ProfileFragmentHolder(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object produce() {
        return fragment;
    }
}
