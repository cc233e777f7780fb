/*
 * Shows a list of strings as rows in a RecyclerView. Each row is a dialog_item binding with the
 * string in messageText. A click on a row reaches the ScreenCallbacks listener with that row's
 * position, through an ItemClickListener. The adapter keeps the given list itself, not a copy.
 */
package app.ui2;

import app.binding.SingleTextBinding;

import app.ui.ScreenCallbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorbelio.socialchat.R;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionsAdapter extends RecyclerView.Adapter {
    public final ScreenCallbacks listener;
    public final ArrayList<String> options;

    public OptionsAdapter(ArrayList<String> arrayList, ScreenCallbacks screenCallbacks) {
        this.options = arrayList;
        this.listener = screenCallbacks;
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        String str = this.options.get(position);
        holder.binding.messageText.setText(str);
        // A new listener is made on each bind, so a recycled row always reports the position of
        // its latest bind.
        holder.binding.getRoot().setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each row uses the dialog_item layout, inflated with the parent's context.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.dialog_item, viewGroup, false);
        // The cast assumes that dialog_item's generated binding is a SingleTextBinding.
        return new OptionViewHolder((SingleTextBinding) binding);
    }
}
