package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.HashMap;
import java.util.Locale;

import app.binding.TwoButtonBindingBase;

import com.lorbelio.socialchat.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * A non-cancelable rating dialog. The second button stays disabled while a 3-minute countdown
 * runs, and the first button follows the remote rate mode.
 */
public final class RateDialogFragment extends BottomSheetDialogFragment {
    public TwoButtonBindingBase binding;
    public ResendCountdownTimer countDownTimer;
    public int clickCount;
    /** The Play review client; null uses ReviewManagerFactory's (a test may set a FakeReviewManager). */
    public ReviewManager reviewManager;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int includeIndex = TwoButtonBindingBase.INCLUDE_INDEX;
        View view2 = null;
        // Inflated without a parent. The timer is created right after, so its callbacks always
        // have a fragment to read the binding from.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.rate_bottom_sheet_layout, null, false);
        this.countDownTimer = new ResendCountdownTimer(this);
        TwoButtonBindingBase twoButtonBindingBase = this.binding;
        if (twoButtonBindingBase != null) {
            view = twoButtonBindingBase.secondButton;
        } else {
            view = null;
        }
        // Disabled until ResendCountdownTimer.onFinish enables it again.
        if (view != null) {
            view.setEnabled(false);
        }
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.start();
        }
        TwoButtonBindingBase twoButtonBindingBase2 = this.binding;
        if (twoButtonBindingBase2 != null) {
            View firstButton = twoButtonBindingBase2.firstButton;
            if (firstButton != null) {
                firstButton.setOnClickListener(new RateDialogClickListener(this, 0));
            }
        }
        TwoButtonBindingBase twoButtonBindingBase3 = this.binding;
        if (twoButtonBindingBase3 != null) {
            View secondButton = twoButtonBindingBase3.secondButton;
            if (secondButton != null) {
                secondButton.setOnClickListener(new RateDialogClickListener(this, 1));
            }
        }
        // With setCancelable(false), back presses and outside touches do not close the dialog.
        // Only the button handlers act on it.
        this.setCancelable(false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        ViewDataBinding rootBinding = this.binding;
        // Returns null when no binding was produced.
        return rootBinding != null ? rootBinding.getRoot() : view2;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        this.countDownTimer = null;
    }

    public final void openPlayStore() {
        String packageName = requireActivity().getPackageName();
        try {
            // Tries the store's market: scheme first. The https page is used only when no activity
            // handles it.
            requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Requests review info through the application context when there is one. The result always
     * reaches TaskCompleteListener variant 0.
     */
    public final void requestReview() {
        Context context = requireContext();
        Context applicationContext = context.getApplicationContext();
        Context reviewContext = applicationContext != null ? applicationContext : context;
        /* Not built: the Play review client and its requestReviewFlow written out in full; ReviewManagerFactory and requestReviewFlow below do the same.
        i2.b_2 reviewService = new i2.b_2(reviewContext);
        com.google.android.play.core.review.b_2 reviewManager = new com.google.android.play.core.review.b_2(reviewService);
        i2.b_2 service = reviewManager.a;
        G2.B_2 logger = i2.b_2.c;
        logger.e("requestInAppReview (%s)", service.b);
        D1.u_2 requestTask;
        // Without a service, the call logs and returns an already failed task with code -1. The
        // listener then sees a failure and calls a0.
        if (service.a == null) {
            Object[] logArgs = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", G2.B_2.f(logger.k, "Play Store app is either not installed or not the official version", logArgs));
            }
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap errorMessages = k2.a_2.a;
            Integer errorKey = -1;
            String errorText;
            // The text is empty when no message is registered for the code.
            if (!errorMessages.containsKey(errorKey)) {
                errorText = "";
            } else {
                errorText = (String) errorMessages.get(errorKey)
                        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                        + (String) k2.a_2.b.get(errorKey) + ")";
            }
            Status status = new Status(String.format(locale, "Review Error(%d): %s", errorCode, errorText), -1);
            requestTask = Tasks.c(new e1.k_2(status));
        } else {
            D1.j_2 completionSource = new D1.j_2();
            j2.i connection = service.a;
            i2.a_2 requestRunnable = new i2.a_2(service, completionSource, completionSource, 0);
            // The completion source is registered with the connection, under its lock, before any
            // bind work is posted.
            synchronized (connection.f) {
                connection.e.add(completionSource);
                completionSource.a.p(new f1.j_2(connection, completionSource, 1));
            }
            synchronized (connection.f) {
                // The counter is incremented on every request. A previous value above 0 only
                // triggers a debug log.
                if (connection.k.getAndIncrement() > 0) {
                    G2.B_2 connectionLogger = connection.b;
                    Object[] connectionLogArgs = new Object[0];
                    connectionLogger.getClass();
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", G2.B_2.f(connectionLogger.k, "Already connected to the service.", connectionLogArgs));
                    }
                }
            }
            i2.a_2 bindRunnable = new i2.a_2(connection, completionSource, requestRunnable, 1);
            // The bind and request run later on the connection's handler. The task is returned
            // pending.
            connection.a().post(bindRunnable);
            requestTask = completionSource.a;
        }
        */
        ReviewManager reviewManager = this.reviewManager != null ? this.reviewManager : ReviewManagerFactory.create(reviewContext);
        Task requestTask = reviewManager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(requestTask, "requestReviewFlow(...)");
        requestTask.addOnCompleteListener(new TaskCompleteListener(requestTask, this, reviewManager, 0));
    }
}
