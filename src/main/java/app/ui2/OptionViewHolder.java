/*
 * RecyclerView holder wrapping one option row's binding, so the adapter binds text through the
 * binding rather than through view lookups.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleTextBinding;

/** One row of OptionsAdapter: a dialog_item binding; its root is the item view. */
public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final SingleTextBinding binding;

    public OptionViewHolder(SingleTextBinding binding) {
        // The binding's root becomes itemView, the view the RecyclerView lays out.
        super(binding.getRoot());
        this.binding = binding;
    }
}
