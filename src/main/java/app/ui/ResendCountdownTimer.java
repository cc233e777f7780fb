/*
 * A three-minute countdown that drives the rate dialog's second button. Each tick writes the
 * remaining time as mm:ss into a formatted string resource. When it finishes, it enables the
 * button and gives it its final label. RateDialogFragment disables the button and starts this
 * timer when it creates its view, and cancels the timer in onDestroy.
 */
package app.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.binding.TwoButtonBindingBase;

public final class ResendCountdownTimer extends CountDownTimer {
    public final RateDialogFragment dialog;

    public ResendCountdownTimer(RateDialogFragment rateDialogFragment) {
        // 180000 ms in total, ticking every 1000 ms.
        super(180000L, 1000L);
        this.dialog = rateDialogFragment;
    }

    @Override
    public final void onFinish() {
        RateDialogFragment rateDialogFragment = this.dialog;
        TwoButtonBindingBase twoButtonBindingBase = rateDialogFragment.binding;
        TextView textView = null;
        // The binding is read from the dialog on each call, so a null binding makes both updates
        // do nothing.
        View view = twoButtonBindingBase != null ? twoButtonBindingBase.secondButton : null;
        if (view != null) {
            view.setEnabled(true);
        }
        TwoButtonBindingBase twoButtonBindingBase2 = rateDialogFragment.binding;
        if (twoButtonBindingBase2 != null) {
            textView = twoButtonBindingBase2.secondButton;
        }
        if (textView != null) {
            textView.setText(rateDialogFragment.getString(2131951658));
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        RateDialogFragment rateDialogFragment = this.dialog;
        TwoButtonBindingBase twoButtonBindingBase = rateDialogFragment.binding;
        TextView textView = twoButtonBindingBase != null ? twoButtonBindingBase.secondButton : null;
        if (textView != null) {
            rateDialogFragment.getClass();
            // Example: 125500 ms gives 125 s. Seconds are 125 % 60 = 5, padded to "05", and
            // minutes are 125 / 60 = 2, padded to "02", so the text is "02:05".
            long totalSeconds = millisUntilFinished / 1000;
            long sixty = (long) 60;
            String seconds = String.valueOf(totalSeconds % sixty);
            // Pads with leading zeros until there are at least two digits.
            while (seconds.length() < 2) {
                StringBuilder sb = new StringBuilder("0");
                sb.append(seconds);
                seconds = sb.toString();
            }
            // Minutes are taken mod 60, but a 180-second timer never goes past "03:00".
            String minutes = String.valueOf((totalSeconds / sixty) % sixty);
            while (minutes.length() < 2) {
                StringBuilder sb2 = new StringBuilder("0");
                sb2.append(minutes);
                minutes = sb2.toString();
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append(minutes);
            sb3.append(":");
            sb3.append(seconds);
            Object[] formatArgs = {sb3.toString()};
            // The mm:ss string is the single format argument of the resource string.
            textView.setText(rateDialogFragment.getResources().getString(2131951733, formatArgs));
        }
    }
}
