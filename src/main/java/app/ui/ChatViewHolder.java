package app.ui;

import app.binding.SingleTextBindingBase;
import app.binding.TextBindingBase;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChatViewHolder extends RecyclerView.ViewHolder {
    /**
     * Tags which binding class is held, not the adapter's type; ChatAdapter.d casts binding based
     * on it.
     */
    public final int viewType;
    public final ViewDataBinding binding;

    public ChatViewHolder(TextBindingBase textBindingBase) {
        super(textBindingBase.getRoot());
        this.viewType = 1;
        Intrinsics.checkNotNullExpressionValue(textBindingBase.getRoot(), "getRoot(...)");
        this.binding = textBindingBase;
    }

    public ChatViewHolder(SingleTextBindingBase singleTextBindingBase) {
        super(singleTextBindingBase.getRoot());
        this.viewType = 0;
        Intrinsics.checkNotNullExpressionValue(singleTextBindingBase.getRoot(), "getRoot(...)");
        this.binding = singleTextBindingBase;
    }
}
