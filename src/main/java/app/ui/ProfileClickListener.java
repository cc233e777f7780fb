package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.binding.ButtonImageTextBindingBase;
import app.tasks.ScreenRunnable;
import app.util.DialogHelper;

import com.lorbelio.socialchat.ui.ProfileScreen;

/**
 * Kind 0 shows the image button and schedules a task, and kind 1 opens the image picker. Any other
 * kind shows a dialog built from three string resources.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileScreen screen;

    public ProfileClickListener(ProfileScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ProfileScreen screen1 = screen;
                b5.i.e("this$0", screen1);
                ButtonImageTextBindingBase binding = screen1.binding;
                if (binding != null) {
                    View imageButton = binding.imageButton;
                    // A click while imageButton is already visible (0 is View.VISIBLE) returns
                    // early. So repeated taps never queue extra delayed tasks.
                    if (imageButton != null && imageButton.getVisibility() == 0) {
                        return;
                    }
                }
                binding = screen1.binding;
                View imageButton;
                if (binding != null) {
                    imageButton = binding.imageButton;
                } else {
                    imageButton = null;
                }
                if (imageButton != null) {
                    imageButton.setVisibility(0);
                }
                // After 3000 ms a kind-2 ScreenRunnable runs on the main thread, and it holds a
                // reference to the screen until then.
                new Handler(Looper.getMainLooper()).postDelayed(new ScreenRunnable(2, screen1), 3000L);
                break;
            case 1:
                ProfileScreen screen2 = screen;
                b5.i.e("this$0", screen2);
                screen2.pickPhoto.a("image/*");
                break;
            default:
                ProfileScreen screen3 = screen;
                b5.i.e("this$0", screen3);
                h.i activity = screen3.T();
                String text1 = screen3.s(2131951708);
                b5.i.d("getString(...)", text1);
                String text2 = screen3.s(2131951842);
                b5.i.d("getString(...)", text2);
                String text3 = screen3.s(2131951878);
                b5.i.d("getString(...)", text3);
                // The dismiss callback and the kind-0 ProfileDialogAction are passed as separate
                // dialog actions.
                DialogHelper.showDialog(activity, text1, text2, text3, DialogCallbacks.dismiss, new ProfileDialogAction(screen3, 0));
                break;
        }
    }
}
