/*
 * Handles three kinds of taps on the profile screen: kind 0 reveals the binding's image button and
 * schedules a ScreenRunnable three seconds later, kind 1 opens a content picker for images, and
 * any other kind shows a confirmation dialog that is handed a ProfileResetAction. Each branch
 * checks that the screen is non-null first.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.ButtonImageTextBindingBase;
import app.tasks.ScreenRunnable;
import app.util.DialogHelper;

import com.lorbelio.socialchat.ui.ProfileScreen;

import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(screen1, "this$0");
                ButtonImageTextBindingBase binding = screen1.binding;
                if (binding != null) {
                    View imageButton = binding.imageButton;
                    // Visibility 0 is View.VISIBLE. A tap while the image button is already shown
                    // returns before posting, so repeated taps queue no more delayed tasks while
                    // it stays visible.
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
                // The task is posted to the main looper with a 3000 ms delay. It is posted even
                // when the screen has no binding and nothing was shown.
                new Handler(Looper.getMainLooper()).postDelayed(new ScreenRunnable(2, screen1), 3000L);
                break;
            case 1:
                ProfileScreen screen2 = screen;
                Intrinsics.checkNotNullParameter(screen2, "this$0");
                screen2.pickPhoto.launch("image/*");
                break;
            default:
                ProfileScreen screen3 = screen;
                Intrinsics.checkNotNullParameter(screen3, "this$0");
                FragmentActivity activity = screen3.requireActivity();
                String title = screen3.getString(2131951708);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = screen3.getString(2131951842);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                String confirmText = screen3.getString(2131951878);
                Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
                DialogHelper.showDialog(activity, title, message, confirmText, EmptyAction.SECOND, new ProfileResetAction(screen3, 0));
                break;
        }
    }
}
