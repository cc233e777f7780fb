package app.ui;

import app.binding.CircularProgressBindingBase;

/**
 * Holds one profile card's binding and the menu callback. The binding's root view becomes the item
 * view.
 */
public final class ProfileViewHolder extends y0.d0_2 {
    public final CircularProgressBindingBase binding;
    public final CardsScreenCallback onMenuAction;

    public ProfileViewHolder(CircularProgressBindingBase binding, CardsScreenCallback onMenuAction) {
        super(binding.m);
        b5.i.e("onMenuAction", onMenuAction);
        this.binding = binding;
        this.onMenuAction = onMenuAction;
    }
}
