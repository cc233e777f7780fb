/*
 * Holds the user for the dating-preference step and a list derived from it. setDatingPreference
 * writes the choice into that same user object and sets it again, which makes state recompute for
 * whoever observes it.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.repository.UserRepository
import com.lorbelio.socialchat.data.DatingPreference
import com.lorbelio.socialchat.data.User

/**
 * Dating preference step. The user is the one the location step saved; the chosen preference is
 * written into it and carried on to the ideal-match step.
 */
class PreferenceViewModel(app: Application) : AndroidViewModel(app) {

    @JvmField
    val currentUser: MutableLiveData<User> = MutableLiveData(UserRepository().getCurrentUser(app))

    /** The chosen preference (one at most), observed by the screen to show its check mark. */
    @JvmField
    val state: LiveData<List<DatingPreference>> = currentUser.map { it.preference.toList() }

    /** One preference is chosen at a time: picking another replaces it. */
    fun setDatingPreference(preference: DatingPreference) {
        // A null value falls back to a new User, so the choice is never dropped.
        val user = currentUser.value ?: User()
        user.preference = mutableListOf(preference)
        // Setting the same object again is what makes the state map run, so an earlier [old]
        // becomes [preference].
        currentUser.value = user
    }
}
