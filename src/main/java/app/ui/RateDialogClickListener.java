/*
 * A click listener for the rating bottom sheet's buttons. RateDialogFragment gives variant 0 to
 * its first button and variant 1 to its second. Variant 0 reads rate_or_wait_config from Firebase
 * Remote Config and acts on its value. Any other variant only dismisses the dialog.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

public final class RateDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final RateDialogFragment dialog;

    public RateDialogClickListener(RateDialogFragment rateDialogFragment, int variant) {
        this.variant = variant;
        this.dialog = rateDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                RateDialogFragment rateDialogFragment = this.dialog;
                Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");
                // 1: open the store, 2: in-app review, 3: in-app review first, the store afterwards
                int rateMode = (int) FirebaseRemoteConfig.getInstance().getLong("rate_or_wait_config");
                // The long is cast to int. Values other than 1, 2 and 3 match no branch and do
                // nothing; for example, 0 leaves the dialog open.
                if (rateMode != 1) {
                    if (rateMode != 2) {
                        if (rateMode == 3) {
                            // clickCount lives on the dialog and is raised only here, from 0 to 1.
                            // So in mode 3 the first tap asks for a review, and every later tap
                            // opens the store and dismisses.
                            if (rateDialogFragment.clickCount == 0) {
                                rateDialogFragment.requestReview();
                                rateDialogFragment.clickCount++;
                                return;
                            }
                            rateDialogFragment.openPlayStore();
                            rateDialogFragment.dismiss();
                            return;
                        }
                        return;
                    }
                    // Mode 2 does not dismiss here. The dialog closes only if the review request's
                    // completion listener dismisses it.
                    rateDialogFragment.requestReview();
                    return;
                }
                rateDialogFragment.openPlayStore();
                rateDialogFragment.dismiss();
                return;
            }
            default: {
                // Only dismissal is needed, so the dialog is used through its
                // BottomSheetDialogFragment type.
                BottomSheetDialogFragment fragment = this.dialog;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
        }
    }
}
