/*
 * Dialog fragment that shows a list of items in a RecyclerView. onCreateView inflates a layout,
 * binds it, and gives the list a vertical linear layout and an OptionsAdapter over the items with
 * a callback built around this fragment. onStart sets a 0.2 dim and a transparent window
 * background, and onViewCreated attaches a layout-change listener to the root view. The click
 * listener and anchor view are only stored here.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerFrameBinding;
import app.ui2.OptionsAdapter;

import java.util.ArrayList;

public final class ListDialogFragment extends DialogFragment {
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
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The same layout id is passed to the generated binder mapper below, which must return a
        // RecyclerFrameBinding for it or the cast fails.
        android.view.View view = layoutInflater.inflate(
            2131492916,
            container,
            false
        );
        com.lorbelio.socialchat.DataBinderMapperImpl mapper = new com.lorbelio.socialchat.DataBinderMapperImpl();
        this.binding = (RecyclerFrameBinding) mapper.getDataBinder(null,
            view,
            2131492916
        );
        RecyclerFrameBinding binding = this.binding;
        // Each step null-checks the binding. When the mapper yields no binding, the list is left
        // unconfigured and onCreateView returns null.
        RecyclerView recyclerView =
            binding != null ? binding.recyclerList : null;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        RecyclerFrameBinding binding2 = this.binding;
        RecyclerView recyclerView2 =
            binding2 != null ? binding2.recyclerList
                                        : null;
        if (recyclerView2 != null) {
            // The layout manager is set before the adapter. The callback handed to the adapter
            // wraps this fragment with code 0.
            ScreenCallbacks screenCallbacks = new ScreenCallbacks(0, this);
            ArrayList items = this.items;
            recyclerView2.setAdapter(
                new OptionsAdapter(items, screenCallbacks)
            );
        }
        ViewDataBinding viewDataBinding = this.binding;
        return viewDataBinding != null ? viewDataBinding.getRoot()
                                       : null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A dim of 0.2 lightly shades the content behind the dialog. setAttributes is needed to
        // apply the changed parameters to the window.
        attributes.dimAmount = 0.2f;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        LayoutChangeAction layoutChangeAction = new LayoutChangeAction(
        1, this);
        view.addOnLayoutChangeListener(layoutChangeAction);
    }
}
