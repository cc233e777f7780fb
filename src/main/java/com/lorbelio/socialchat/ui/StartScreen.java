package com.lorbelio.socialchat.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.ProgressBindingBase;
import app.binding.WebViewBindingBase;
import app.repository.UserRepository;
import app.ui.AttributionFetcher;
import app.ui.StartScreenClickListener;
import app.ui.StartScreenContinuation;
import app.ui.StartScreenSetup;
import app.util.ListUtils;

import com.kochava.tracker.InstallAttribution;
import com.lorbelio.socialchat.MainActivity;
import com.lorbelio.socialchat.R;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.data.UserLabelType;

import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.TimeoutKt;

/**
 * Start screen that shows one of two views depending on the user's label and, for labeled users,
 * schedules a delayed navigation.
 */
public final class StartScreen extends Fragment {

    public static final int FLAGS = 0;

    public ProgressBindingBase binding;

    public LinkedHashMap viewCache;

    /** The saved user, read when the view is created. */
    public User user;

    public StartScreen() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.start_screen_layout, container, false);
        this.binding = DataBindingUtil.bind(view);
        // This user's label decides both which view is visible and whether navigation is scheduled
        // below.
        User user = new UserRepository().getCurrentUser(requireActivity().getApplication());
        this.user = user;

        // Exactly one of the two views is shown, depending on whether the user has a label.
        ProgressBindingBase currentBinding = this.binding;
        View unlabeledView = currentBinding != null ? currentBinding.rootLayout : null;
        if (unlabeledView != null) {
            unlabeledView.setVisibility(user.getLabel() == UserLabelType.NONE ? View.VISIBLE : View.GONE);
        }
        currentBinding = this.binding;
        View labeledView = currentBinding != null ? currentBinding.progressIndicator : null;
        if (labeledView != null) {
            labeledView.setVisibility(user.getLabel() == UserLabelType.NONE ? View.GONE : View.VISIBLE);
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            View optionButton = currentBinding.confirmButton;
            if (optionButton != null) {
                optionButton.setOnClickListener(new StartScreenClickListener(this, 0));
            }
        }
        currentBinding = this.binding;
        if (currentBinding != null) {
            View chatButton = currentBinding.cancelButton;
            if (chatButton != null) {
                chatButton.setOnClickListener(new StartScreenClickListener(this, 1));
            }
        }

        // The navigation of labeled users comes from StartScreenSetup: after the install
        // attribution is awaited (at most 4 s, 6 s for WEBVIEW), and 1 s later. It runs in the
        // view's lifecycle scope, so it stops with the view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> new StartScreenSetup(this, user).invoke(continuation));

        currentBinding = this.binding;
        ListUtils.setupView(this, currentBinding != null ? currentBinding.getRoot() : null);
        ViewDataBinding rootBinding = this.binding;
        // A null binding makes this return null.
        return rootBinding != null ? rootBinding.getRoot() : null;
    }

    /**
     * Waits at most timeoutMs for the install attribution (AttributionFetcher); null when it does
     * not come in time. StartScreenSetup awaits it; StartScreenContinuation holds its state.
     */
    public final Object awaitDelay(long timeoutMs, Continuation<? super InstallAttribution> completion) {
        StartScreenContinuation continuation;
        if (completion instanceof StartScreenContinuation
                && (((StartScreenContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (StartScreenContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new StartScreenContinuation(this, completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.label = 1;
                result = TimeoutKt.<InstallAttribution>withTimeoutOrNull(timeoutMs,
                        (scope, fetchContinuation) -> new AttributionFetcher().fetchAttribution(fetchContinuation), continuation);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The start layout's confirm button: on to the location step with a new user. */
    public final void updateLocation() {
        new StartScreenClickListener(this, 0).onClick(binding != null ? binding.confirmButton : null);
    }

    /** The start layout's cancel button: over to the e-mail registration (log-in) screen. */
    public final void goBackToMainScreen() {
        new StartScreenClickListener(this, 1).onClick(binding != null ? binding.cancelButton : null);
    }

    /** A labelled user other than WEBVIEW: the cards tab. */
    public final void toCardsScreen() {
        // Called from a delayed post, so a screen that has gone meanwhile does nothing.
        if (!isAdded()) {
            return;
        }
        WebViewBindingBase mainBinding = ((MainActivity) requireActivity()).getBinding();
        if (mainBinding != null) {
            mainBinding.bottomNavigation.setSelectedItemId(R.id.rooms);
        }
    }

    /** A WEBVIEW user: the web content at the user's web view URL. */
    public final void toEncouragementScreen() {
        if (!isAdded()) {
            return;
        }
        String webViewUrl = user != null ? user.getWebViewUrl() : null;
        ((MainActivity) requireActivity()).showWebContent(webViewUrl != null ? webViewUrl : "");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so none of them outlive the destroyed view hierarchy.
        viewCache.clear();
        binding = null;
    }
}
