/*
 * Copies text typed into the account form into the shared user held by the view model: variant 0
 * writes the name and every other variant the age. Only afterTextChanged does work; the before and
 * during callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.AccountViewModel;

import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.ui.CreateAccountScreen;

public final class UserFieldWatcher implements TextWatcher {
    public final CreateAccountScreen screen;
    public final int variant;

    public UserFieldWatcher(CreateAccountScreen screen, int variant) {
        this.variant = variant;
        this.screen = screen;
    }

    private final void beforeNameChanged(int start, int before, int count, CharSequence text) {}

    private final void onNameChanged(int start, int before, int count, CharSequence text) {}

    private final void beforeAgeChanged(int start, int before, int count, CharSequence text) {}

    private final void onAgeChanged(int start, int before, int count, CharSequence text) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (variant) {
            case 0:
                AccountViewModel viewModel = this.screen.getViewModel();
                // A null editable becomes an empty string, so the field is cleared rather than set
                // to null.
                String obj = editable != null ? editable.toString() : null;
                if (obj == null) {
                    obj = "";
                }
                MutableLiveData<User> userData = viewModel.user;
                User user = userData.getValue();
                // Without a user nothing is written, but the current value is still posted below.
                if (user != null) {
                    user.setName(obj);
                }
                // Setting the same object again makes LiveData notify its observers, such as the
                // check that enables the next button; setValue must run on the main thread, where
                // text callbacks arrive.
                userData.setValue(userData.getValue());
                break;
            default:
                AccountViewModel viewModel2 = this.screen.getViewModel();
                String obj2 = editable != null ? editable.toString() : null;
                if (obj2 == null) {
                    obj2 = "";
                }
                // Same steps as the name branch, with the raw text stored as the age, which stays
                // a string until it is parsed during validation.
                MutableLiveData<User> ageUserData = viewModel2.user;
                User user2 = ageUserData.getValue();
                if (user2 != null) {
                    user2.setAge(obj2);
                }
                ageUserData.setValue(ageUserData.getValue());
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Both branches are empty, so nothing happens before or while text changes.
        switch (variant) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (variant) {
            case 0:
                break;
            default:
                break;
        }
    }
}
