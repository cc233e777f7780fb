/*
 * Forwards a click on an option row to the adapter's listener, passing the row position fixed when
 * this listener was built, boxed as an Integer.
 */
package app.ui2;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final OptionsAdapter adapter;
    public final int position;

    public ItemClickListener(OptionsAdapter optionsAdapter, int position) {
        this.adapter = optionsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        OptionsAdapter this$0 = this.adapter;
        this$0.listener.invoke(Integer.valueOf(this.position));
    }
}
