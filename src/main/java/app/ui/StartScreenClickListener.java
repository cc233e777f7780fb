/*
 * A click listener for two StartScreen buttons. Variant 0 navigates with a ToLocationScreenAction
 * that carries a new User. Any other variant navigates to the custom email registration
 * destination with an empty Bundle. Both find the NavController from the binding's root view and
 * do nothing while the binding is null.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.Navigation;

import com.lorbelio.socialchat.R;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.ui.StartScreen;

import kotlin.jvm.internal.Intrinsics;

public final class StartScreenClickListener implements View.OnClickListener {
    public final int variant;
    public final StartScreen screen;

    public StartScreenClickListener(StartScreen startScreen, int variant) {
        this.variant = variant;
        this.screen = startScreen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                StartScreen startScreen = this.screen;
                Intrinsics.checkNotNullParameter(startScreen, "this$0");
                ViewDataBinding viewDataBinding = startScreen.binding;
                View rootView = viewDataBinding != null ? viewDataBinding.getRoot() : null;
                if (rootView != null) {
                    // A fresh User is built on each click, so no earlier user state goes to the
                    // location screen.
                    Navigation.findNavController(rootView).navigate(new ToLocationScreenAction(new User()));
                    return;
                }
                return;
            }
            default: {
                StartScreen startScreen2 = this.screen;
                Intrinsics.checkNotNullParameter(startScreen2, "this$0");
                Bundle bundle = new Bundle();
                ViewDataBinding viewDataBinding2 = startScreen2.binding;
                View rootView2 = null;
                if (viewDataBinding2 != null) {
                    rootView2 = viewDataBinding2.getRoot();
                }
                if (rootView2 != null) {
                    // The empty Bundle and null NavOptions mean no arguments and default
                    // navigation options.
                    Navigation.findNavController(rootView2).navigate(R.id.action_startScreen_to_customEmailRegistrationScreen, bundle, null);
                    return;
                }
                return;
            }
        }
    }
}
