/*
 * Routes taps on the profile photos screen by kind: kinds 0 to 3 open the picker held in
 * pickPhoto0 to pickPhoto3 with an image filter, kind 4 calls updatePhotos, and any other kind
 * empties all four photo slots and then calls updatePhotos.
 */
package app.ui;

import android.view.View;

import app.viewmodel.ProfilePhotosViewModel;

import com.lorbelio.socialchat.ui.ProfilePhotosScreen;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePhotosClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfilePhotosScreen screen;

    public ProfilePhotosClickListener(ProfilePhotosScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ProfilePhotosScreen screen0 = screen;
                // Every branch first checks that the listener's screen is non-null and throws
                // otherwise.
                Intrinsics.checkNotNullParameter(screen0, "this$0");
                screen0.pickPhoto0.launch("image/*");
                break;
            case 1:
                ProfilePhotosScreen screen1 = screen;
                Intrinsics.checkNotNullParameter(screen1, "this$0");
                screen1.pickPhoto1.launch("image/*");
                break;
            case 2:
                ProfilePhotosScreen screen2 = screen;
                Intrinsics.checkNotNullParameter(screen2, "this$0");
                screen2.pickPhoto2.launch("image/*");
                break;
            case 3:
                ProfilePhotosScreen screen3 = screen;
                Intrinsics.checkNotNullParameter(screen3, "this$0");
                screen3.pickPhoto3.launch("image/*");
                break;
            case 4:
                ProfilePhotosScreen screen4 = screen;
                Intrinsics.checkNotNullParameter(screen4, "this$0");
                // Unlike the default branch, this calls updatePhotos on the slots as they stand,
                // with nothing cleared.
                screen4.updatePhotos();
                break;
            default:
                ProfilePhotosScreen screen5 = screen;
                Intrinsics.checkNotNullParameter(screen5, "this$0");
                ProfilePhotosViewModel viewModel = screen5.getProfilePhotosViewModel();
                // The loop covers slots 0 to 3, one per picker, setting each to null; updatePhotos
                // runs only after every slot has been cleared.
                int i = 0;
                while (i < 4) {
                    viewModel.setPhoto(i, null);
                    i++;
                }
                screen5.updatePhotos();
                break;
        }
    }
}
