/*
 * Keyboard-action listener for the chat form's two edit fields. Kind 0 serves the first field and
 * any other kind serves the second. On action id 4, it sends that field's text through the view
 * model and then empties the field. Any other action returns false and is not handled here.
 */
package app.ui;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorbelio.socialchat.ui.ChatBoarding;

import app.binding.FormListBinding;
import app.viewmodel.ChatBoardingViewModel;

public final class SendEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final ChatBoarding chatBoarding;

    public SendEditorActionListener(ChatBoarding chatBoarding, int kind) {
        this.kind = kind;
        this.chatBoarding = chatBoarding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        TextView textView2;
        Editable text;
        TextView textView3;
        Editable text2;
        AppCompatEditText appCompatEditText;
        AppCompatEditText appCompatEditText2;
        switch (this.kind) {
            case 0:
                ChatBoarding chatBoarding = this.chatBoarding;
                b5.i.e("this$0", chatBoarding);
                // 4 is the IME send action
                if (i != 4) {
                    // Returning false leaves other action ids to the default editor handling.
                    return false;
                }
                ChatBoardingViewModel viewModel = chatBoarding.getViewModel();
                FormListBinding formListBinding = chatBoarding.binding;
                // A null binding, field or text gives "", so sendMessage is still called, with an
                // empty string.
                String message = (formListBinding == null || (appCompatEditText = formListBinding.firstEditText) == null || (text = appCompatEditText.getText()) == null) ? null : text.toString();
                if (message == null) {
                    message = "";
                }
                viewModel.sendMessage(message);
                FormListBinding formListBinding2 = chatBoarding.binding;
                if (formListBinding2 == null || (textView2 = formListBinding2.firstEditText) == null) {
                    // Returns true even when the field cannot be cleared, because the message has
                    // already been sent.
                    return true;
                }
                textView2.setText("");
                return true;
            // Used for every kind except 0. It mirrors kind 0 but reads from and clears
            // secondEditText.
            default:
                ChatBoarding chatBoarding2 = this.chatBoarding;
                b5.i.e("this$0", chatBoarding2);
                // Same action check as kind 0. For example, action 6 returns false with nothing
                // sent.
                if (i != 4) {
                    return false;
                }
                ChatBoardingViewModel viewModel2 = chatBoarding2.getViewModel();
                FormListBinding formListBinding3 = chatBoarding2.binding;
                // Reads only the second field. The first field's text is never looked at in this
                // branch.
                String message2 = (formListBinding3 == null || (appCompatEditText2 = formListBinding3.secondEditText) == null || (text2 = appCompatEditText2.getText()) == null) ? null : text2.toString();
                if (message2 == null) {
                    message2 = "";
                }
                viewModel2.sendMessage(message2);
                FormListBinding formListBinding4 = chatBoarding2.binding;
                if (formListBinding4 == null || (textView3 = formListBinding4.secondEditText) == null) {
                    return true;
                }
                textView3.setText("");
                // Returning true marks the action as consumed.
                return true;
        }
    }
}
