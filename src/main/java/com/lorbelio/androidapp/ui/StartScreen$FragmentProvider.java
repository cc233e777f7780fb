/*
 * Returns the fragment stored at construction, unchanged, from every call to b, so callers can
 * fetch it on demand.
 */
package com.lorbelio.androidapp.ui;

import androidx.fragment.app.Fragment;

import z8.i_2;

public final class StartScreen$FragmentProvider extends i_2 implements y8.a_2 {
    public final Fragment fragment;

    public StartScreen$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return this.fragment;
    }
}
