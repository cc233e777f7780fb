/*
 * Receives the result of a photo pick and stores the returned Uri in one of the
 * ProfilePhotosViewModel's photo slots, chosen by the listener's kind. Kinds 0, 1 and 2 write
 * slots 0, 1 and 2, and any other kind writes slot 3, so a kind of 7 also lands in slot 3.
 */
package app.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.lorbelio.socialchat.ui.ProfilePhotosScreen;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePhotoPickListener implements ActivityResultCallback {
    public final int kind;
    public final ProfilePhotosScreen screen;

    public ProfilePhotoPickListener(ProfilePhotosScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onActivityResult(Object o) {
        int kind = this.kind;
        // The result is cast to Uri before the switch, so a non-Uri result fails with
        // ClassCastException whatever the kind.
        Uri uri = (Uri) o;
        switch (kind) {
            case 0:
                ProfilePhotosScreen screen0 = screen;
                Intrinsics.checkNotNullParameter(screen0, "this$0");
                // A null result leaves the slot's current photo untouched.
                if (uri != null) {
                    screen0.getProfilePhotosViewModel().setPhoto(0, uri);
                    return;
                }
                return;
            case 1:
                ProfilePhotosScreen screen1 = screen;
                Intrinsics.checkNotNullParameter(screen1, "this$0");
                if (uri != null) {
                    screen1.getProfilePhotosViewModel().setPhoto(1, uri);
                    return;
                }
                return;
            case 2:
                ProfilePhotosScreen screen2 = screen;
                Intrinsics.checkNotNullParameter(screen2, "this$0");
                if (uri != null) {
                    screen2.getProfilePhotosViewModel().setPhoto(2, uri);
                    return;
                }
                return;
            default:
                ProfilePhotosScreen screen3 = screen;
                Intrinsics.checkNotNullParameter(screen3, "this$0");
                if (uri != null) {
                    screen3.getProfilePhotosViewModel().setPhoto(3, uri);
                    return;
                }
                return;
        }
    }
}
