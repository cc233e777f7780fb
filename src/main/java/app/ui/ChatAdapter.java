/*
 * Adapter that shows chat messages from the list its base class holds at c.f, splitting them into
 * two row layouts by sender. c gives each position its view type, e inflates the matching binding
 * and wraps it in a ChatViewHolder, and d copies the message text into that holder's textView. The
 * y0.b_2 passed to the constructor is handed straight to the base class.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.SingleTextBindingBase;
import app.binding.TextBindingBase;

import com.lorbelio.socialchat.data.ChatMessage;
import com.lorbelio.socialchat.data.Sender;

public final class ChatAdapter extends y0.B_2 {
    public ChatAdapter(y0.b_2 diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int c(int position) {
        // USER messages map to view type 0; every other sender, including a null one, maps to 1.
        return ((ChatMessage) this.c.f.get(position)).getSender() == Sender.USER ? 0 : 1;
    }

    @Override
    public final void d(y0.d0_2 viewHolder, int position) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) viewHolder;
        Object item = this.c.f.get(position);
        b5.i.d("get(...)", item);
        ChatMessage chatMessage = (ChatMessage) item;
        // Switches on the holder's own viewType, which records its binding class, not on the
        // adapter view type: a holder made for adapter type 0 carries viewType 1, so the cast must
        // follow this field.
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
    public final y0.d0_2 e(ViewGroup viewGroup, int viewType) {
        b5.i.e("parent", viewGroup);
        // Adapter type 0 (USER messages) inflates a TextBindingBase, and the holder built from it
        // records viewType 1.
        if (viewType == 0) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            int includeIndex = TextBindingBase.INCLUDE_INDEX;
            TextBindingBase textBindingBase = (TextBindingBase) X.c_2.a(2131492993, from, viewGroup);
            b5.i.d("inflate(...)", textBindingBase);
            return new ChatViewHolder(textBindingBase);
        }
        // Any other type inflates a SingleTextBindingBase, which the holder records as viewType 0.
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        int includeIndex = SingleTextBindingBase.INCLUDE_INDEX;
        SingleTextBindingBase singleTextBindingBase = (SingleTextBindingBase) X.c_2.a(2131492981, from2, viewGroup);
        b5.i.d("inflate(...)", singleTextBindingBase);
        return new ChatViewHolder(singleTextBindingBase);
    }
}
