package app.ui2;

import android.view.View;

import b5.Intrinsics;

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
        Intrinsics.e("this$0", this$0);
        // Reports the position captured when this row was last bound, not where the view sits now.
        this$0.listener.n(Integer.valueOf(this.position));
    }
}
