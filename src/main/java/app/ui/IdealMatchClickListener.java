package app.ui;

import android.view.View;

import com.lorbelio.socialchat.data.IdealMatchType;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.ui.IdealMatchScreen;

/**
 * action 0 to 3 set HOOKUP, RELATIONSHIP, FRIENDSHIP and NOT_SURE; any other value, negatives
 * included, navigates to account creation.
 */
public final class IdealMatchClickListener implements View.OnClickListener {
    public final int action;
    public final IdealMatchScreen screen;

    public IdealMatchClickListener(final IdealMatchScreen screen, final int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                IdealMatchScreen screen = this.screen;
                b5.i.e("this$0", screen);
                screen.getViewModel().setIdealMatchType(IdealMatchType.HOOKUP);
                return;
            }

            case 1: {
                IdealMatchScreen screen = this.screen;
                b5.i.e("this$0", screen);
                screen.getViewModel().setIdealMatchType(IdealMatchType.RELATIONSHIP);
                return;
            }

            case 2: {
                IdealMatchScreen screen = this.screen;
                b5.i.e("this$0", screen);
                screen.getViewModel().setIdealMatchType(IdealMatchType.FRIENDSHIP);
                return;
            }

            case 3: {
                IdealMatchScreen screen = this.screen;
                b5.i.e("this$0", screen);
                screen.getViewModel().setIdealMatchType(IdealMatchType.NOT_SURE);
                return;
            }

            default:
                IdealMatchScreen screen = this.screen;
                b5.i.e("this$0", screen);
                User user = (User) screen.getViewModel().currentUser.d();
                // With no current user a default User is built, so the navigation argument is
                // never null, as the screen arguments require.
                if (user == null) {
                    user = new User(
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        false,
                        16383,
                        null
                    );
                }
                ActionIdealMatchToCreateAccount action =
                    new ActionIdealMatchToCreateAccount(user);
                X.e_2 viewDataBinding = screen.binding;
                // Navigation runs only when the binding and its root view exist; otherwise the
                // click does nothing and the new User is discarded.
                if (viewDataBinding != null) {
                    View root = viewDataBinding.m;
                    if (root != null) {
                        o2.b_2.t(root).k(action);
                    }
                }
        }
    }
}
