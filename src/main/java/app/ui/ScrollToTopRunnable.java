/*
 * Runnable that calls l0 with 0 on the LinearLayoutManager of the ChatBoarding item list. The kind
 * is stored, but both branches run the same steps.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelio.socialchat.ui.ChatBoarding;

import app.binding.FormListBinding;

public final class ScrollToTopRunnable implements Runnable {
    public final int kind;
    public final ChatBoarding chatBoarding;

    public ScrollToTopRunnable(ChatBoarding chatBoarding, int kind) {
        this.kind = kind;
        this.chatBoarding = chatBoarding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecyclerView recyclerView;
        y0.O_2 layoutManager;
        RecyclerView recyclerView2;
        y0.O_2 layoutManager2;
        // Kind 0 and every other kind take identical paths.
        switch (this.kind) {
            case 0:
                ChatBoarding chatBoarding = this.chatBoarding;
                b5.i.e("this$0", chatBoarding);
                FormListBinding formListBinding = chatBoarding.binding;
                // Stops without doing anything when the binding, its itemList or the list's layout
                // manager is null, so the runnable can run while no list is attached.
                if (formListBinding == null || (recyclerView = formListBinding.itemList) == null || (layoutManager = recyclerView.getLayoutManager()) == null) {
                    return;
                }
                ((LinearLayoutManager) layoutManager).l0(0);
                return;
            default:
                ChatBoarding chatBoarding2 = this.chatBoarding;
                b5.i.e("this$0", chatBoarding2);
                FormListBinding formListBinding2 = chatBoarding2.binding;
                if (formListBinding2 == null || (recyclerView2 = formListBinding2.itemList) == null || (layoutManager2 = recyclerView2.getLayoutManager()) == null) {
                    return;
                }
                ((LinearLayoutManager) layoutManager2).l0(0);
                return;
        }
    }
}
