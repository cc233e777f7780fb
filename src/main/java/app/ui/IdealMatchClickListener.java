/*
 * Click handler for the ideal-match screen whose action code, fixed at construction, decides the
 * effect. Codes 0 to 3 store a match type on the screen's view model, and any other code navigates
 * on to account creation carrying the view model's current user.
 */
package app.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.Navigation;

import com.lorbelio.socialchat.data.IdealMatchType;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.ui.IdealMatchScreen;

import kotlin.jvm.internal.Intrinsics;

public final class IdealMatchClickListener implements View.OnClickListener {
    public final int action;
    public final IdealMatchScreen screen;

    public IdealMatchClickListener(final IdealMatchScreen screen, final int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(final View view) {
        // Codes map as 0 HOOKUP, 1 RELATIONSHIP, 2 FRIENDSHIP, 3 NOT_SURE. Each of these only
        // updates the view model and does not navigate.
        switch (action) {
            case 0: {
                IdealMatchScreen screen = this.screen;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.getViewModel().setIdealMatchType(IdealMatchType.HOOKUP);
                return;
            }

            case 1: {
                IdealMatchScreen screen = this.screen;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.getViewModel().setIdealMatchType(IdealMatchType.RELATIONSHIP);
                return;
            }

            case 2: {
                IdealMatchScreen screen = this.screen;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.getViewModel().setIdealMatchType(IdealMatchType.FRIENDSHIP);
                return;
            }

            case 3: {
                IdealMatchScreen screen = this.screen;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.getViewModel().setIdealMatchType(IdealMatchType.NOT_SURE);
                return;
            }

            default:
                IdealMatchScreen screen = this.screen;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                User user = screen.getViewModel().user.getValue();
                // With no current user, a freshly constructed User is passed instead, so the
                // navigation argument is never null.
                if (user == null) {
                    user = new User();
                }
                ActionIdealMatchToCreateAccount action =
                    new ActionIdealMatchToCreateAccount(user);
                // Navigation needs the binding's root view to find the controller. If the binding
                // or its root is null, the click does nothing.
                ViewDataBinding viewDataBinding = screen.binding;
                if (viewDataBinding != null) {
                    View root = viewDataBinding.getRoot();
                    if (root != null) {
                        Navigation.findNavController(root).navigate(action);
                    }
                }
        }
    }
}
