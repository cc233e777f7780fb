/*
 * Validates the login form as the user types: a kind-0 watcher checks the email field and any
 * other kind checks the password field, each storing its verdict in a flag on the screen's
 * LoginViewModel. After storing its own flag, each watcher reads both flags, so the button turns
 * on only once both fields are valid, whichever field changed last.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.EditFormBinding;
import app.viewmodel.LoginViewModel;

import com.lorbelio.socialchat.ui.LoginScreen;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class LoginTextWatcher implements TextWatcher {
    public final int kind;
    public final LoginScreen screen;

    public LoginTextWatcher(LoginScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        View button = null;
        switch (kind) {
            case 0:
                LoginViewModel viewModel = screen.getViewModel();
                String text = String.valueOf(editable);
                Pattern pattern = Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)+");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                viewModel.emailValid = pattern.matcher(text).matches();
                EditFormBinding binding = screen.binding;
                // A screen with no binding skips the button update, but the flag is still stored.
                if (binding != null) {
                    button = binding.button;
                }
                if (button != null) {
                    button.setEnabled(screen.getViewModel().emailValid && screen.getViewModel().passwordValid);
                }
                break;
            default:
                viewModel = screen.getViewModel();
                // Six characters or more count as valid, so "abc12" (5) gives false and "abc123"
                // gives true.
                viewModel.passwordValid = String.valueOf(editable).length() >= 6;
                binding = screen.binding;
                if (binding != null) {
                    button = binding.button;
                }
                if (button != null) {
                    button.setEnabled(screen.getViewModel().emailValid && screen.getViewModel().passwordValid);
                }
                break;
        }
    }

    /**
     * Only afterTextChanged acts; this method and onTextChanged do nothing for either kind.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int before, int count) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int kind = this.kind;
    }

    private final void beforeEmailChanged(int start, int before, int count, CharSequence text) {}
    private final void beforePasswordChanged(int start, int before, int count, CharSequence text) {}
    private final void onEmailChanged(int start, int before, int count, CharSequence text) {}
    private final void onPasswordChanged(int start, int before, int count, CharSequence text) {}
}
