/*
 * Zero-argument producer that returns the Bundle stored on the fragment it was given, and throws
 * IllegalStateException naming that fragment when the Bundle is null.
 */
package com.lorbelio.androidapp.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import functions.Producer;
import runtime.ArityFunction;

public final class ArgumentsProvider extends ArityFunction implements Producer {
    public final Fragment fragment;

    public ArgumentsProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object produce() {
        Bundle arguments = this.fragment.q;
        // The null check means produce() never returns null.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
