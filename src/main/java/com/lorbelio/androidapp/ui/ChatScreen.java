/*
 * Fragment for the chat screen. onCreateView inflates chat_screen_layout and turns the root into a
 * ChatScreenFragmentBinding through androidx.databinding.d_2.a. It attaches a
 * ChatScreenClickListener to the button when both exist, and returns the binding's c view, or
 * null.
 */
package com.lorbelio.androidapp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapter.ChatScreenClickListener;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;

import com.ducky.app.R;

import databinding.ChatScreenFragmentBinding;

import java.util.LinkedHashMap;

import v2.p_2;

public final class ChatScreen extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public LinkedHashMap cache;

    public ChatScreenFragmentBinding binding;

    public ChatScreen() {
        this.cache = new LinkedHashMap();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        p_2.j(inflater, "inflater");
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Passing the container still lets its layout params apply.
        View inflate = inflater.inflate(R.layout.chat_screen_layout, container, false);
        ChatScreenFragmentBinding binding = (ChatScreenFragmentBinding) androidx.databinding.d_2.a(null, inflate, R.layout.chat_screen_layout);
        this.binding = binding;
        if (binding != null) {
            View button = binding.button;
            if (button != null) {
                button.setOnClickListener(new ChatScreenClickListener(this, 1));
            }
        }
        // The field is read again, so a null binding gives a null view.
        ChatScreenFragmentBinding current = this.binding;
        return current != null ? current.c : null;
    }

    // Clears the cached view lookups once the view is gone
    @Override
    public final void J() {
        this.O = true;
        this.cache.clear();
    }
}
