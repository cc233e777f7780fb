/*
 * Holds the card binding and the menu callback for one profile card. The item view is the
 * binding's root, and a null onMenuAction throws in the constructor.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CircularProgressBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public final CircularProgressBindingBase binding;
    public final CardsScreenCallback onMenuAction;

    public ProfileViewHolder(CircularProgressBindingBase binding, CardsScreenCallback onMenuAction) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onMenuAction, "onMenuAction");
        this.binding = binding;
        this.onMenuAction = onMenuAction;
    }
}
