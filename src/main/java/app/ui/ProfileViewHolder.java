package app.ui;

import app.binding.CircularProgressBindingBase;

/**
 * Holds one profile card's binding and the menu callback. The binding's root view becomes the item
 * view.
 */
public final class ProfileViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CircularProgressBindingBase binding;
    public final CardsScreenCallback onMenuAction;

    public ProfileViewHolder(CircularProgressBindingBase binding, CardsScreenCallback onMenuAction) {
        super(binding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMenuAction, "onMenuAction");
        this.binding = binding;
        this.onMenuAction = onMenuAction;
    }
}
