package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleTextBindingBase;
import app.binding.TextBindingBase;

import com.lorbelio.socialchat.data.ChatMessage;
import com.lorbelio.socialchat.data.Sender;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAdapter extends ListAdapter {
    public ChatAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getItemViewType(int position) {
        // USER maps to 0; every other sender, including CHATBOT, shares type 1.
        return ((ChatMessage) getItem(position)).getSender() == Sender.USER ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) viewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ChatMessage chatMessage = (ChatMessage) item;
        // Switches on the holder's own viewType, not the adapter type: a USER row's holder reports
        // 1.
        switch (chatViewHolder.viewType) {
            case 0:
                ((SingleTextBindingBase) chatViewHolder.binding).textView.setText(chatMessage.getMessage());
                return;
            default:
                ((TextBindingBase) chatViewHolder.binding).textView.setText(chatMessage.getMessage());
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 (USER) inflates TextBindingBase, whose holder sets viewType 1; any other type
        // gets SingleTextBindingBase with holder viewType 0.
        if (viewType == 0) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            int includeIndex = TextBindingBase.INCLUDE_INDEX;
            TextBindingBase textBindingBase = (TextBindingBase) DataBindingUtil.inflate(from, 2131492993, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(textBindingBase, "inflate(...)");
            return new ChatViewHolder(textBindingBase);
        }
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        int includeIndex = SingleTextBindingBase.INCLUDE_INDEX;
        SingleTextBindingBase singleTextBindingBase = (SingleTextBindingBase) DataBindingUtil.inflate(from2, 2131492981, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(singleTextBindingBase, "inflate(...)");
        return new ChatViewHolder(singleTextBindingBase);
    }
}
