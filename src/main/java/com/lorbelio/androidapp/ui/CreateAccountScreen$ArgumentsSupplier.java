/*
 * Supplies the arguments Bundle of the fragment it wraps; CreateAccountScreen hands it to its
 * NavArgsLazy of CreateAccountScreenArgs as the Bundle source.
 */
package com.lorbelio.androidapp.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import jvminternal.Lambda;

import functions.Function0;

public final class CreateAccountScreen$ArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreateAccountScreen$ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A fragment created without arguments fails here with IllegalStateException instead of
        // returning null, so a caller never receives a null Bundle.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }
}
