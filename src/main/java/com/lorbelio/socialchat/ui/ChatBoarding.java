/*
 * Chat fragment that shows a message list and two text inputs, backed by a ChatBoardingViewModel.
 * The constructor only prepares a lazily resolved view model and a single adapter. D inflates the
 * layout and stores its binding. O then wires the adapter, the send actions and
 * keyboard-visibility tracking, and starts observing the view model's messages and state against
 * t(). onDestroyView detaches the adapter and drops the binding, so every later binding access
 * must tolerate null.
 */
package com.lorbelio.socialchat.ui;

import A2.y_2;

import app.lifecycle.KeyboardVisibilityListener;

import app.web.ComponentFactory;

import app.binding.FormListBinding;

import app.ui.ObserverWrapper;
import app.ui.StoreSupplier;
import app.ui.ScopeLambda;
import app.ui.SendClickListener;
import app.ui.SendEditorActionListener;
import app.ui.ChatMessagesObserver;
import app.ui.BackPressCallback;
import app.ui.ChatAdapter;
import app.ui.ChatDiffCallback;

import app.viewmodel.ChatBoardingViewModel;

import P4.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import b5.q_2;

import h.i;

import i0.K;

public final class ChatBoarding extends Fragment {
    public FormListBinding binding;
    public boolean keyboardOpen;
    /**
     * Built from the ChatBoardingViewModel class, two StoreSupplier instances and a ScopeLambda,
     * all of which receive the same ownerLazy, so they draw on one shared owner.
     */
    public final y_2 viewModel;
    public final ChatAdapter adapter;

    public ChatBoarding() {
        ComponentFactory componentFactory = new ComponentFactory(2, this);
        c_2 ownerLazy = o2.b_2.Q(new ComponentFactory(3, componentFactory));
        b5.d_2 viewModelClass = q_2.a(ChatBoardingViewModel.class);
        StoreSupplier storeSupplier = new StoreSupplier(2, ownerLazy);
        StoreSupplier storeSupplier2 = new StoreSupplier(3, ownerLazy);
        ScopeLambda scopeLambda = new ScopeLambda(this, 1, ownerLazy);
        this.viewModel = new y_2(viewModelClass, storeSupplier, scopeLambda, storeSupplier2);
        // Created once per fragment instance, so it survives view recreation and is reattached to
        // the new list in O.
        this.adapter = new ChatAdapter(new ChatDiffCallback(0));
    }

    @Override
    public final View D(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BackPressCallback backPressCallback = new BackPressCallback(true);
        // The callback, created with true, is handed to T().j().a together with t() before the
        // layout is inflated.
        T().j().a(t(), backPressCallback);
        FormListBinding formListBinding = (FormListBinding) X.c_2.a(2131492896, layoutInflater, null);
        this.binding = formListBinding;
        // Null comes back when X.c_2.a yields no binding; O then skips every binding step.
        return formListBinding != null ? formListBinding.m : null;
    }

    @Override
    public final void O(View view) {
        i activity = T();
        K owner = t();
        KeyboardVisibilityListener keyboardVisibilityListener = new KeyboardVisibilityListener(8, this);
        // Keyboard visibility is detected through layout changes, so the window has to resize
        Window window = activity.getWindow();
        // Masking keeps the two adjust bits: softInputMode 0x32 gives 0x30 = 48 and throws, while
        // 0x10 gives 16 and passes. Only the adjust-nothing mode named in the message is rejected.
        if ((window.getAttributes().softInputMode & 0x30) == 48) {
            throw new IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized");
        }
        View contentView = activity.findViewById(android.R.id.content);
        View rootView = ((ViewGroup) contentView).getRootView();
        u5.a_2 layoutListener = new u5.a_2(activity, keyboardVisibilityListener);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        e1.d_2 unregistrar = new e1.d_2(activity, layoutListener);
        owner.h().a(new u5.b_2(owner, unregistrar));
        FormListBinding formListBinding = this.binding;
        RecyclerView recyclerView;
        if (formListBinding != null) {
            recyclerView = formListBinding.itemList;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            // Reattaches the instance-level adapter, because onDestroyView set the list's adapter
            // to null.
            recyclerView.setAdapter(this.adapter);
        }
        FormListBinding formListBinding2 = this.binding;
        if (formListBinding2 != null) {
            View view2 = formListBinding2.iconView;
            if (view2 != null) {
                view2.setOnClickListener(new SendClickListener(this, 0));
            }
        }
        FormListBinding formListBinding3 = this.binding;
        if (formListBinding3 != null) {
            TextView textView = formListBinding3.firstEditText;
            if (textView != null) {
                // Both edit texts share SendEditorActionListener and are told apart only by the
                // index 0 or 1.
                textView.setOnEditorActionListener(new SendEditorActionListener(this, 0));
            }
        }
        FormListBinding formListBinding4 = this.binding;
        if (formListBinding4 != null) {
            TextView textView2 = formListBinding4.secondEditText;
            if (textView2 != null) {
                textView2.setOnEditorActionListener(new SendEditorActionListener(this, 1));
            }
        }
        // Both observers are bound to t(); ChatMessagesObserver index 0 receives messages and
        // index 1 receives state.
        getViewModel().messages.e(t(), new ObserverWrapper(1, new ChatMessagesObserver(this, 0)));
        getViewModel().state.e(t(), new ObserverWrapper(1, new ChatMessagesObserver(this, 1)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view: detached here, it no longer holds the destroyed list.
        if (this.binding != null) {
            this.binding.itemList.setAdapter(null);
        }
        this.binding = null;
    }

    public final ChatBoardingViewModel getViewModel() {
        return (ChatBoardingViewModel) this.viewModel.getValue();
    }
}
