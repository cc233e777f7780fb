/*
 * Zero-argument producer that returns the fragment given to its constructor, unchanged, on every
 * call. PreferenceScreen uses it so that the fragment itself becomes the owner source.
 */
package com.lorbelio.androidapp.ui;

import androidx.fragment.app.Fragment;

import functions.Producer;
import runtime.ArityFunction;

public final class FragmentHolder extends ArityFunction implements Producer {
    public final Fragment fragment;

    public FragmentHolder(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object produce() {
        return fragment;
    }
}
