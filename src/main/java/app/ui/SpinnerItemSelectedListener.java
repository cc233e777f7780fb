package app.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.AccountViewModel;

import com.lorbelio.socialchat.data.Gender;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.ui.CreateAccountScreen;

import kotlin.jvm.internal.Intrinsics;

/* appcompat internals used by modes 1 and 2 below (not built):
import n.B0;
import n.q0_2;
*/

/**
 * mode picks how target is cast: 0 CreateAccountScreen, 1 B0, anything else SearchView; a
 * mismatched target throws ClassCastException.
 */
public final class SpinnerItemSelectedListener
    implements AdapterView.OnItemSelectedListener
{
    public final int mode;
    public final Object target;

    public SpinnerItemSelectedListener(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    private final void ignoreFirstSelection(final AdapterView adapterView) {}

    private final void ignoreSecondSelection(final AdapterView adapterView) {}

    private final void ignoreThirdSelection(final AdapterView adapterView) {}

    @Override
    public final void onItemSelected(
            final AdapterView adapterView,
            final View view,
            final int position,
            final long id
    ) {
        switch (mode) {
            case 0: {
                AccountViewModel viewModel =
                        ((CreateAccountScreen) target).getViewModel();
                // position must index Gender.values(), so spinner entries have to follow the
                // enum's declaration order.
                Gender newGender = Gender.values()[position];
                Intrinsics.checkNotNullParameter(newGender, "gender");
                MutableLiveData<User> userData = viewModel.user;
                User currentUser = userData.getValue();
                // With no User yet the new gender is dropped; otherwise the existing User is
                // changed in place.
                if (currentUser != null) {
                    currentUser.setGender(newGender);
                }
                userData.setValue(userData.getValue());
                return;
            }
            /* Modes 1 and 2 are appcompat internals (ListPopupWindow, SearchView) with no
               app caller; they are kept here as they were and not built.
            case 1:
                // -1 means no selection, so nothing is changed for it.
                if (position != -1) {
                    q0_2 listPopupWindow = ((B0) target).l;
                    if (listPopupWindow != null) {
                        listPopupWindow.setListSelectionHidden(false);
                    }
                }
                return;

            default:
                ((SearchView) target).q(position);
            */
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView adapterView) {
        switch (mode) {
            case 0:
                return;

            case 1:
                return;

            default:
               return;
        }
    }
}
