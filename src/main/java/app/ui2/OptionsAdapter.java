package app.ui2;

import app.binding.SingleTextBinding;

import app.ui.ScreenCallbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import b5.Intrinsics;

import com.lorbelio.socialchat.R;

import java.util.ArrayList;

import X.DataBindingUtil;
import X.ViewDataBinding;

import y0.G_2;
import y0.d0_2;

/**
 * Shows each option string as one row and reports the index of a tapped row to the listener.
 */
public final class OptionsAdapter extends G_2 {
    public final ScreenCallbacks listener;
    public final ArrayList<String> options;

    public OptionsAdapter(ArrayList<String> arrayList, ScreenCallbacks screenCallbacks) {
        Intrinsics.e("options", arrayList);
        this.options = arrayList;
        this.listener = screenCallbacks;
    }

    @Override
    public final int a() {
        return this.options.size();
    }

    @Override
    public final void d(d0_2 viewHolder, int position) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        String str = this.options.get(position);
        Intrinsics.d("get(...)", str);
        holder.binding.messageText.setText(str);
        // Each bind installs a new listener, replacing the one from an earlier position when the
        // view is recycled.
        holder.binding.m.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public final d0_2 e(ViewGroup viewGroup, int viewType) {
        Intrinsics.e("parent", viewGroup);
        // Each row uses the single_text layout, inflated with the parent's context.
        ViewDataBinding binding = DataBindingUtil.a(R.layout.single_text, LayoutInflater.from(viewGroup.getContext()), viewGroup);
        Intrinsics.d("inflate(...)", binding);
        return new OptionViewHolder((SingleTextBinding) binding);
    }
}
