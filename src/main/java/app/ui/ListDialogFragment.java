package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerFrameBinding;
import app.ui2.OptionsAdapter;

import java.util.ArrayList;

/**
 * Dialog showing items in a vertical list; items is handed to OptionsAdapter without copying here.
 */
public final class ListDialogFragment extends i0.l_2 {
    public RecyclerFrameBinding binding;
    public final ArrayList items;
    public final DialogInterface.OnClickListener clickListener;
    public final View anchorView;

    public ListDialogFragment(
        final ArrayList items,
        final DialogInterface.OnClickListener dialogInterfaceOnClickListener,
        final View anchorView
    ) {
        this.items = items;
        this.clickListener = dialogInterfaceOnClickListener;
        this.anchorView = anchorView;
    }

    @Override
    public final View D(final LayoutInflater layoutInflater, final ViewGroup container) {
        b5.i.e("inflater", layoutInflater);
        android.view.View view = layoutInflater.inflate(
            2131492916,
            container,
            false
        );
        DataBinderMapperImpl data = X.c_2.a;
        this.binding = (RecyclerFrameBinding) X.c_2.a.b(
            view,
            2131492916
        );
        RecyclerFrameBinding binding = this.binding;
        RecyclerView recyclerView =
            binding != null ? binding.recyclerList : null;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
        }
        RecyclerFrameBinding binding2 = this.binding;
        RecyclerView recyclerView2 =
            binding2 != null ? binding2.recyclerList
                                        : null;
        if (recyclerView2 != null) {
            ScreenCallbacks screenCallbacks = new ScreenCallbacks(0, this);
            ArrayList items = this.items;
            recyclerView2.setAdapter(
                new OptionsAdapter(items, screenCallbacks)
            );
        }
        X.e_2 viewDataBinding = this.binding;
        return viewDataBinding != null ? viewDataBinding.m
                                       : null;
    }

    @Override
    public final void M() {
        super.M();
        // Runs after super.M(); the dialog and its window are expected to exist by now.
        Dialog dialog = this.q0;
        b5.i.b(dialog);
        Window window = dialog.getWindow();
        b5.i.b(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Dims the content behind the dialog to 20 percent; 0 means no dim and 1 full black.
        attributes.dimAmount = 0.2f;
        window.setAttributes(attributes);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public final void O(final View view) {
        b5.i.e("view", view);
        // Each call adds a new listener, so calling this twice on the same view registers two.
        LayoutChangeAction layoutChangeAction = new LayoutChangeAction(
        1, this);
        view.addOnLayoutChangeListener(layoutChangeAction);
    }
}
