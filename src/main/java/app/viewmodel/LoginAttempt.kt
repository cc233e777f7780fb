/*
 * Simulates a login: it posts RUNNING and waits 2 s. One fixed email and password pair saves a
 * NATIVE user with rating turned off as JSON in the default shared preferences and posts SUCCESS.
 * Any other pair posts FAILED.
 */
package app.viewmodel

import android.preference.PreferenceManager
import com.google.gson.Gson
import com.lorbelio.socialchat.data.User
import com.lorbelio.socialchat.data.UserLabelType
import kotlinx.coroutines.delay

class LoginAttempt(
    private val viewmodel: LoginViewModel,
    private val email: String,
    private val password: String
) {
    suspend operator fun invoke() {
        viewmodel.state.postValue(LoginState.RUNNING)
        delay(2000)
        if (email == "demo.user@mail.example" && password == "PASSWORD_PLACEHOLDER") {
            val user = User()
            user.label = UserLabelType.NATIVE
            user.showRate = false
            // Stored under .currentUser, the key SwipeViewModel reads.
            PreferenceManager.getDefaultSharedPreferences(viewmodel.getApplication()).edit().putString(".currentUser", Gson().toJson(user)).apply()
            // Posted after the user is stored, so observers of SUCCESS find it.
            viewmodel.state.postValue(LoginState.SUCCESS)
        } else {
            viewmodel.state.postValue(LoginState.FAILED)
        }
    }
}
