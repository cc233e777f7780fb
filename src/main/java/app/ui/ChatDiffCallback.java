/*
 * Item comparison rules for two kinds of list, chosen by the kind field: 0 compares ChatMessage
 * objects and any other value compares Profile objects. Two messages are the same item when both
 * timestamp and sender match, and have the same contents when their text is equal. Two profiles
 * are the same item when their ids are equal and always report the same contents, so a matched
 * profile is never reported as changed.
 */
package app.ui;

import com.lorbelio.socialchat.data.ChatMessage;
import com.lorbelio.socialchat.data.Profile;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public ChatDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override // y0.b_2
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                ChatMessage chatMessage = (ChatMessage) oldItem;
                ChatMessage chatMessage2 = (ChatMessage) newItem;
                // Intrinsics.areEqual is null-safe, so two messages that both have null text count
                // as equal.
                return Intrinsics.areEqual(chatMessage.getMessage(), chatMessage2.getMessage());
            default:
                Profile profile = (Profile) oldItem;
                Profile profile2 = (Profile) newItem;
                return true;
        }
    }

    @Override // y0.b_2
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                ChatMessage chatMessage = (ChatMessage) oldItem;
                ChatMessage chatMessage2 = (ChatMessage) newItem;
                // Example: two messages with the same timestamp, one from USER and one from
                // CHATBOT, are different items because the senders differ.
                return chatMessage.getTimestamp() == chatMessage2.getTimestamp() && chatMessage.getSender() == chatMessage2.getSender();
            default:
                Profile profile = (Profile) oldItem;
                Profile profile2 = (Profile) newItem;
                return Intrinsics.areEqual(profile.getId(), profile2.getId());
        }
    }
}
