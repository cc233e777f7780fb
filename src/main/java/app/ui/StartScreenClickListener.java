package app.ui;

import android.os.Bundle;
import android.view.View;

import com.lorbelio.socialchat.R;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.ui.StartScreen;

/**
 * Variant 0 navigates on with a blank User. Any other variant opens email registration with an
 * empty bundle.
 */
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
                b5.i.e("this$0", startScreen);
                X.e_2 viewDataBinding = startScreen.binding;
                View rootView = viewDataBinding != null ? viewDataBinding.m : null;
                // Navigation is found from the binding's root view. Without a root view the click
                // is ignored.
                if (rootView != null) {
                    o0.A_2 navController = o2.b_2.t(rootView);
                    User user = new User(null, null, null, null, false, null, null, null, null, null, null, false, 0, false, 16383, null);
                    navController.k(new UserDirections(user));
                    return;
                }
                return;
            }
            default: {
                StartScreen startScreen2 = this.screen;
                b5.i.e("this$0", startScreen2);
                Bundle bundle = new Bundle();
                X.e_2 viewDataBinding2 = startScreen2.binding;
                View rootView2 = null;
                if (viewDataBinding2 != null) {
                    rootView2 = viewDataBinding2.m;
                }
                if (rootView2 != null) {
                    // The bundle is empty and no navigation options are passed.
                    o2.b_2.t(rootView2).i(R.id.action_startScreen_to_customEmailRegistrationScreen, bundle, null);
                    return;
                }
                return;
            }
        }
    }
}
