/*
 * View holder built from one of two binding classes; it records viewType 1 for TextBindingBase and
 * 0 for SingleTextBindingBase, so the adapter knows which cast the binding field needs.
 */
package app.ui;

import app.binding.SingleTextBindingBase;
import app.binding.TextBindingBase;

public final class ChatViewHolder extends y0.d0_2 {
    public final int viewType;
    public final X.e_2 binding;

    public ChatViewHolder(TextBindingBase textBindingBase) {
        super(textBindingBase.m);
        this.viewType = 1;
        b5.i.d("getRoot(...)", textBindingBase.m);
        this.binding = textBindingBase;
    }

    public ChatViewHolder(SingleTextBindingBase singleTextBindingBase) {
        super(singleTextBindingBase.m);
        this.viewType = 0;
        b5.i.d("getRoot(...)", singleTextBindingBase.m);
        this.binding = singleTextBindingBase;
    }
}
