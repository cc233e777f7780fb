/*
 * Calls the wrapped supplier and casts its result to ViewModelStoreOwner; a value that is not an
 * owner fails with ClassCastException.
 */
package com.lorbelio.androidapp.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import jvminternal.Lambda;

import functions.Function0;

public final class LoginScreen$OwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public LoginScreen$OwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }
}
