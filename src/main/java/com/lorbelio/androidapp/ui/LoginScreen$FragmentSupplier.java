/*
 * Returns the fragment it was built with; LoginScreen wraps it in an OwnerSupplier, so that
 * supplier returns the fragment itself.
 */
package com.lorbelio.androidapp.ui;

import androidx.fragment.app.Fragment;

import jvminternal.Lambda;

import functions.Function0;

public final class LoginScreen$FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public LoginScreen$FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
