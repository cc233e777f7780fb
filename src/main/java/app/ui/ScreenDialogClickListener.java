package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lorbelio.socialchat.ui.CardsScreen;
import com.lorbelio.socialchat.ui.LocationScreen;

import app.util.DialogHelper;

/**
 * Variant 0 expects a CardsScreen and any other variant a LocationScreen. A mismatched fragment
 * fails at the cast.
 */
public final class ScreenDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final androidx.fragment.app.b_2 fragment;

    public ScreenDialogClickListener(int variant, androidx.fragment.app.b_2 fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0: {
                CardsScreen cardsScreen = (CardsScreen) this.fragment;
                b5.i.e("this$0", cardsScreen);
                b5.i.e("dialogInterface", dialogInterface);
                // The current dialog is dismissed before the follow-up dialog is shown. Its
                // actions are a no-op EmptyAction and CardsScreenAction variant 2.
                dialogInterface.dismiss();
                h.i activity = cardsScreen.T();
                String title = cardsScreen.s(2131951868);
                b5.i.d("getString(...)", title);
                String message = cardsScreen.s(2131951842);
                b5.i.d("getString(...)", message);
                String button = cardsScreen.s(2131951878);
                b5.i.d("getString(...)", button);
                DialogHelper.showDialog(activity, title, message, button, EmptyAction.SECOND, new CardsScreenAction(cardsScreen, 2));
                return;
            }
            default: {
                LocationScreen locationScreen = (LocationScreen) this.fragment;
                b5.i.e("this$0", locationScreen);
                dialogInterface.dismiss();
                Intent intent = new Intent();
                // Opens the system app-details page for this app's own package, built from a
                // "package:" URI.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", locationScreen.T().getPackageName(), null));
                locationScreen.Z(intent);
                return;
            }
        }
    }
}
