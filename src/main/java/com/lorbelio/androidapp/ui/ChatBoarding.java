/*
 * Fragment for the chat boarding screen. Its constructor builds a lazy ChatBoardingViewModel from
 * provider objects that share one owner supplier. onCreateView inflates chat_boarding_layout into
 * a binding kept in a field, and T reads that binding to attach the adapter, set the button
 * listener, and subscribe to the view model's items and state. Every use of the binding is
 * null-checked, so a missing binding leaves the screen unwired.
 */
package com.lorbelio.androidapp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import a5.e_2;

import adapter.ChatBoardingAdapter;
import adapter.ChatBoardingClickListener;

import b3.t_2;

import com.ducky.app.R;

import databinding.ChatBoardingFragmentBinding;

import e1.a_2;

import java.util.LinkedHashMap;

import q8.c_2;

import v1.k_2;

import v2.p_2;

import viewmodel.ChatBoardingViewModel;

public final class ChatBoarding extends Fragment {
    public static final int INITIAL_INDEX = 0;
    public LinkedHashMap cache;

    /**
     * ViewModelLazy creates or fetches the view model only on the first getValue, using the store,
     * extras and factory providers passed in the constructor. Constructing the fragment therefore
     * does not create the view model.
     */
    public final ViewModelLazy viewModel;

    public final ChatBoardingAdapter adapter;

    public ChatBoardingFragmentBinding binding;

    public ChatBoarding() {
        this.cache = new LinkedHashMap();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One ownerLazy instance feeds the store, extras and factory providers, so all three ask
        // the same owner, which FragmentProvider makes this fragment.
        c_2 ownerLazy = t_2.h(new ViewModelStoreOwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) e_2.n(this, z8.p_2.a(ChatBoardingViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        this.adapter = new ChatBoardingAdapter();
    }

    public final ChatBoardingViewModel getViewModel() {
        return (ChatBoardingViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        p_2.j(inflater, "inflater");
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        ChatBoardingFragmentBinding inflated = (ChatBoardingFragmentBinding) ViewDataBinding.e(inflater, R.layout.chat_boarding_layout, null);
        this.binding = inflated;
        // Returns null when no binding was produced.
        return inflated != null ? inflated.c : null;
    }

    @Override
    public final void T(View view) {
        RecyclerView recyclerView;
        p_2.j(view, "view");
        ChatBoardingFragmentBinding binding = this.binding;
        if (binding != null) {
            recyclerView = binding.recyclerView;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
        ChatBoardingFragmentBinding binding1 = this.binding;
        if (binding1 != null) {
            View button = binding1.button;
            if (button != null) {
                button.setOnClickListener(new ChatBoardingClickListener(this, 2));
            }
        }

        // Both observers are added with x() each time T runs, and their callbacks hold this
        // fragment.
        getViewModel().items.f(x(), new k_2(this, 8));
        getViewModel().state.f(x(), new a_2(this, 6));
    }

    // Clears the cached view lookups once the view is gone
    @Override
    public final void J() {
        this.O = true;
        this.cache.clear();
    }
}
