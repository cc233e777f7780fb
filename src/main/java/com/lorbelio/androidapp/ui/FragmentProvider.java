/*
 * Supplier whose b() returns the fragment given at construction, and ChatBoarding passes itself as
 * that fragment.
 */
package com.lorbelio.androidapp.ui;

import androidx.fragment.app.Fragment;

import z8.i_2;

public final class FragmentProvider extends i_2 implements y8.a_2 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return this.fragment;
    }

}
