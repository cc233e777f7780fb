/*
 * View model for the login form. The validity flags are plain fields, and login waits until a
 * LoginAttempt for this model has finished.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** The login form: LoginTextWatcher sets the two flags, ClickHandler kind 4 runs [login]. */
class LoginViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField
    val state = MutableLiveData<LoginState>()

    @JvmField
    var emailValid = false

    @JvmField
    var passwordValid = false

    suspend fun login(email: String, password: String) {
        // A LoginAttempt is built with this model and the credentials and invoked at once; the
        // result arrives through state.
        LoginAttempt(this, email, password)()
    }
}
