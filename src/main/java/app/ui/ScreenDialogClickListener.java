/*
 * A dialog button listener tied to a Fragment, where the variant picks the screen type. Variant 0
 * treats the fragment as a CardsScreen, dismisses, and opens a follow-up dialog through
 * DialogHelper. That dialog gets a do-nothing action and a CardsScreenAction with variant 2. Any
 * other variant treats the fragment as a LocationScreen, dismisses, and opens the system's app
 * details settings for this package. The which argument is not used.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorbelio.socialchat.ui.CardsScreen;
import com.lorbelio.socialchat.ui.LocationScreen;

import app.util.DialogHelper;

public final class ScreenDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Fragment fragment;

    public ScreenDialogClickListener(int variant, Fragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0: {
                // The cast throws ClassCastException if the variant and the fragment type do not
                // match.
                CardsScreen cardsScreen = (CardsScreen) this.fragment;
                dialogInterface.dismiss();
                FragmentActivity activity = cardsScreen.requireActivity();
                String title = cardsScreen.getString(2131951868);
                String message = cardsScreen.getString(2131951842);
                String button = cardsScreen.getString(2131951878);
                // EmptyAction.SECOND does nothing, so only the CardsScreenAction argument acts.
                DialogHelper.showDialog(activity, title, message, button, EmptyAction.SECOND, new CardsScreenAction(cardsScreen, 2));
                return;
            }
            default: {
                LocationScreen locationScreen = (LocationScreen) this.fragment;
                dialogInterface.dismiss();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a package-scheme URI from this app's package name, which points the
                // settings screen at this app.
                intent.setData(Uri.fromParts("package", locationScreen.requireActivity().getPackageName(), null));
                locationScreen.startActivity(intent);
                return;
            }
        }
    }
}
