/*
 * One-argument function that updates a ChatBoarding screen from observed values, with kind
 * choosing how the argument is read. For a list of messages, it hands the list to the screen's
 * adapter between saving and restoring a layout-manager Parcelable, adds a layout listener, sets
 * the submit click listener, and picks which of two input fields to show from the expected input
 * type of a chatbot message. For a ChatState, it toggles the title, footer and form container and,
 * in STATE_DONE, makes one more call on the screen. Each binding lookup is null-checked, so a
 * missing binding or view skips that step rather than failing.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FormListBinding;
import app.viewmodel.ChatState;

import com.lorbelio.socialchat.data.ChatMessage;
import com.lorbelio.socialchat.data.ExpectedInputType;
import com.lorbelio.socialchat.data.Sender;
import com.lorbelio.socialchat.ui.ChatBoarding;

import java.util.ArrayList;
import java.util.List;

public final class ChatMessagesObserver extends b5.j_2 implements a5.l_2 {
    /**
     * 0 means n receives a List of ChatMessage; any other value means n receives a ChatState.
     */
    public final int kind;
    public final ChatBoarding boarding;

    public ChatMessagesObserver(ChatBoarding boarding, int kind) {
        super(1);
        this.kind = kind;
        this.boarding = boarding;
    }

    @Override // a5.l_2
    public final Object n(Object obj) {
        switch (this.kind) {
            case 0:
                List<? extends ChatMessage> list = (List) obj;
                Parcelable parcelable = null;
                ChatBoarding chatBoarding = this.boarding;
                FormListBinding formListBinding = chatBoarding.binding;
                RecyclerView recyclerView;
                // The Parcelable from d0() is taken before the adapter gets the new list and
                // handed back to c0() right after; it stays null when the binding, the list view
                // or its layout manager is missing.
                y0.O_2 layoutManager = (formListBinding == null || (recyclerView = formListBinding.itemList) == null) ? null : recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    parcelable = layoutManager.d0();
                }
                // Runs even when binding is null, because the adapter is held on chatBoarding
                // itself rather than on the binding.
                chatBoarding.adapter.f(list);
                FormListBinding formListBinding2 = chatBoarding.binding;
                RecyclerView recyclerView2 = formListBinding2 != null ? formListBinding2.itemList : null;
                if (recyclerView2 != null) {
                    y0.O_2 layoutManager2 = recyclerView2.getLayoutManager();
                    if (layoutManager2 != null) {
                        layoutManager2.c0(parcelable);
                    }
                }
                FormListBinding formListBinding3 = chatBoarding.binding;
                RecyclerView recyclerView3;
                if (formListBinding3 != null && (recyclerView3 = formListBinding3.itemList) != null) {
                    // Added on every emission, after the new list has gone to the adapter, so it
                    // sees the layout pass that follows the update.
                    recyclerView3.addOnLayoutChangeListener(new LayoutChangeAction(0, chatBoarding));
                }
                FormListBinding formListBinding4 = chatBoarding.binding;
                View submitButton = formListBinding4 != null ? formListBinding4.submitButton : null;
                if (submitButton != null) {
                    // setOnClickListener replaces any earlier listener, so repeated emissions
                    // leave only the latest SendClickListener attached.
                    submitButton.setOnClickListener(new SendClickListener(chatBoarding, 1));
                }
                b5.i.b(list);
                ChatMessage chatMessage = (ChatMessage) Q4.h_2.b0(list);
                // Show the input field that matches the input type the chatbot's latest message expects
                if ((chatMessage != null ? chatMessage.getSender() : null) == Sender.CHATBOT) {
                    // Filtered copy holding only CHATBOT messages in list order; the message
                    // Q4.h_2.b0 picks from it decides which input field is shown.
                    Iterable iterable = list;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object item : iterable) {
                        if (((ChatMessage) item).getSender() == Sender.CHATBOT) {
                            arrayList2.add(item);
                        }
                    }
                    ChatMessage chatMessage2 = (ChatMessage) Q4.h_2.b0(arrayList2);
                    // NUMBERS shows the second field and hides the first; any other type,
                    // including a null one, takes the else branch and shows the first field.
                    if ((chatMessage2 != null ? chatMessage2.getExpectedInputType() : null) == ExpectedInputType.NUMBERS) {
                        FormListBinding formListBinding5 = chatBoarding.binding;
                        View secondEditText;
                        // Skipped when the second field is already visible (0), so a repeated
                        // emission does not toggle or refocus again. When the binding or the field
                        // is null the block still runs, and each step inside then does nothing.
                        if (formListBinding5 == null || (secondEditText = formListBinding5.secondEditText) == null || secondEditText.getVisibility() != 0) {
                            FormListBinding formListBinding6 = chatBoarding.binding;
                            View firstEditText = formListBinding6 != null ? formListBinding6.firstEditText : null;
                            if (firstEditText != null) {
                                firstEditText.setVisibility(8);
                            }
                            FormListBinding formListBinding7 = chatBoarding.binding;
                            View secondEditText2 = formListBinding7 != null ? formListBinding7.secondEditText : null;
                            if (secondEditText2 != null) {
                                secondEditText2.setVisibility(0);
                            }
                            // Focus moves to the newly shown field only while
                            // chatBoarding.keyboardOpen is true; otherwise only the visibility
                            // changes.
                            if (chatBoarding.keyboardOpen) {
                                FormListBinding formListBinding8 = chatBoarding.binding;
                                View secondEditText3;
                                if (formListBinding8 != null && (secondEditText3 = formListBinding8.secondEditText) != null) {
                                    secondEditText3.requestFocus();
                                }
                            }
                        }
                    } else {
                        FormListBinding formListBinding9 = chatBoarding.binding;
                        View firstEditText;
                        // Mirror of the NUMBERS branch for the first field, except that this
                        // branch also posts a delayed runnable when the keyboard is open.
                        if (formListBinding9 == null || (firstEditText = formListBinding9.firstEditText) == null || firstEditText.getVisibility() != 0) {
                            FormListBinding formListBinding10 = chatBoarding.binding;
                            View firstEditText2 = formListBinding10 != null ? formListBinding10.firstEditText : null;
                            if (firstEditText2 != null) {
                                firstEditText2.setVisibility(0);
                            }
                            FormListBinding formListBinding11 = chatBoarding.binding;
                            View secondEditText = formListBinding11 != null ? formListBinding11.secondEditText : null;
                            if (secondEditText != null) {
                                secondEditText.setVisibility(8);
                            }
                            if (chatBoarding.keyboardOpen) {
                                FormListBinding formListBinding12 = chatBoarding.binding;
                                View firstEditText3;
                                if (formListBinding12 != null && (firstEditText3 = formListBinding12.firstEditText) != null) {
                                    firstEditText3.requestFocus();
                                }
                                // Posted 200 ms later on the main looper, after the visibility and
                                // focus changes. It is posted only when keyboardOpen is true and
                                // the first field was not already visible.
                                new Handler(Looper.getMainLooper()).postDelayed(new ScrollToTopRunnable(chatBoarding, 1), 200L);
                            }
                        }
                    }
                }
                return P4.j_2.a;
            default:
                // Any kind other than 0 reads the argument as a ChatState.
                ChatState chatState = (ChatState) obj;
                ChatBoarding chatBoarding2 = this.boarding;
                FormListBinding formListBinding13 = chatBoarding2.binding;
                View view = formListBinding13 != null ? formListBinding13.titleText : null;
                if (view != null) {
                    // Title is visible (0) only in STATE_WAIT_CHATBOT_MESSAGE and gone (8) in
                    // every other state, including null.
                    view.setVisibility(chatState == ChatState.STATE_WAIT_CHATBOT_MESSAGE ? 0 : 8);
                }
                // The footer is only ever shown here, never hidden, so once STATE_USERS_FOUND
                // arrives it stays visible through later states.
                if (chatState == ChatState.STATE_USERS_FOUND) {
                    FormListBinding formListBinding14 = chatBoarding2.binding;
                    View view2 = formListBinding14 != null ? formListBinding14.footerContainer : null;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                }
                FormListBinding formListBinding15 = chatBoarding2.binding;
                View view3 = formListBinding15 != null ? formListBinding15.formContainer : null;
                if (view3 != null) {
                    // Form container is visible only during STATE_LOADING and gone in every other
                    // state.
                    view3.setVisibility(chatState == ChatState.STATE_LOADING ? 0 : 8);
                }
                if (chatState == ChatState.STATE_DONE) {
                    // Only in STATE_DONE, k is called on the object q0.e_2.a returns for this
                    // screen, with an o0.a_2 built from a fixed resource id.
                    q0.e_2.a(chatBoarding2).k(new o0.a_2(2131296315));
                }
                return P4.j_2.a;
        }
    }
}
