/*
 * Click listener for the chat form. Kind 0 picks a message from the two edit fields, passes it to
 * the view model's sendMessage, and then empties both fields. Any other kind only sets the view
 * model's state to STATE_DONE.
 */
package app.ui;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorbelio.socialchat.ui.ChatBoarding;

import app.binding.FormListBinding;
import app.viewmodel.ChatState;

public final class SendClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatBoarding chatBoarding;

    public SendClickListener(ChatBoarding chatBoarding, int kind) {
        this.kind = kind;
        this.chatBoarding = chatBoarding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatEditText appCompatEditText;
        Editable text;
        TextView textView;
        switch (this.kind) {
            case 0:
                ChatBoarding chatBoarding = this.chatBoarding;
                b5.i.e("this$0", chatBoarding);
                FormListBinding formListBinding = chatBoarding.binding;
                // Any null along the binding, field or text chain yields null. That null is turned
                // into "" before the blank check.
                String typed = (formListBinding == null || (appCompatEditText = formListBinding.firstEditText) == null || (text = appCompatEditText.getText()) == null) ? null : text.toString();
                String message;
                // Sends the first field's text, or the second field's when the first is blank.
                if (i5.k_2.x0(typed == null ? "" : typed)) {
                    FormListBinding formListBinding2 = chatBoarding.binding;
                    message = (formListBinding2 == null || (appCompatEditText = formListBinding2.secondEditText) == null || (text = appCompatEditText.getText()) == null) ? null : text.toString();
                    if (message == null) {
                        message = "";
                    }
                } else {
                    FormListBinding formListBinding3 = chatBoarding.binding;
                    // Reads the first field again instead of reusing typed. A missing field gives
                    // "".
                    message = (formListBinding3 == null || (appCompatEditText = formListBinding3.firstEditText) == null || (text = appCompatEditText.getText()) == null) ? null : text.toString();
                    if (message == null) {
                        message = "";
                    }
                }
                // Runs even when both fields are empty, in which case sendMessage receives "".
                chatBoarding.getViewModel().sendMessage(message);
                // Both fields are cleared after the send, whichever one supplied the text. Each
                // clear is skipped on its own if its binding or field is null.
                FormListBinding formListBinding4 = chatBoarding.binding;
                if (formListBinding4 != null && (textView = formListBinding4.firstEditText) != null) {
                    textView.setText("");
                }
                FormListBinding formListBinding5 = chatBoarding.binding;
                if (formListBinding5 == null || (textView = formListBinding5.secondEditText) == null) {
                    return;
                }
                textView.setText("");
                return;
            // Covers every kind except 0.
            default:
                ChatBoarding chatBoarding2 = this.chatBoarding;
                b5.i.e("this$0", chatBoarding2);
                // Reads no field text and sends nothing.
                chatBoarding2.getViewModel().state.k(ChatState.STATE_DONE);
                return;
        }
    }
}
