/*
 * Fragment showing a single-button layout. onCreateView inflates and data-binds it without
 * attaching it to the container, routes button clicks to ClickHandler(1, this), and returns the
 * bound root, or null when there is no binding.
 */
package com.lorbelio.socialchat.ui;

import app.binding.SingleButtonBinding;

import app.ui.ClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

public final class ChatScreen extends Fragment {
    public SingleButtonBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View viewInflate = layoutInflater.inflate(2131492897, viewGroup, false);
        SingleButtonBinding singleButtonBinding = DataBindingUtil.bind(viewInflate);
        this.binding = singleButtonBinding;
        if (singleButtonBinding != null) {
            View view = singleButtonBinding.actionButton;
            if (view != null) {
                // ClickHandler is shared with CreateAccountScreen (2) and LoginScreen (4); only
                // the index differs here.
                view.setOnClickListener(new ClickHandler(1, this));
            }
        }
        SingleButtonBinding singleButtonBinding2 = this.binding;
        return singleButtonBinding2 != null ? singleButtonBinding2.getRoot() : null;
    }
}
