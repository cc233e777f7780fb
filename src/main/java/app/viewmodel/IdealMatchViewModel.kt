/*
 * Holds the user and derives the list of chosen types from the user's idealMatch. Toggling edits
 * that collection in place and sets the same user again, which makes state emit a fresh list.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.lorbelio.socialchat.data.IdealMatchType
import com.lorbelio.socialchat.data.User

/** Ideal-match step: several match types may be chosen; they are kept in the user's idealMatch. */
class IdealMatchViewModel : ViewModel() {

    /** The user handed on from the preference step (set by the screen from its arguments). */
    @JvmField
    val user: MutableLiveData<User> = MutableLiveData()

    /** The chosen match types, observed by the screen to mark the tiles and enable Next. */
    @JvmField
    val state: LiveData<List<IdealMatchType>> = user.map { it.idealMatch.toList() }

    /** Toggles [type]: a chosen type is removed, any other is added. */
    fun setIdealMatchType(type: IdealMatchType) {
        // With no user set yet, the toggle is ignored.
        val current = user.value ?: return
        // remove returns false for an absent type, which is then added; a present type is removed
        // and not added back.
        if (!current.idealMatch.remove(type)) {
            current.idealMatch.add(type)
        }
        // Setting the same object still notifies observers, which is what refreshes state.
        user.value = current
    }
}
