/*
 * Navigation directions from the start screen to the location screen, which carry the user in a
 * Bundle under the key tempUser.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorbelio.socialchat.R
import com.lorbelio.socialchat.data.User
import java.io.Serializable

data class ToLocationScreenAction(
        val user: User
) : NavDirections {
    override fun getActionId(): Int = R.id.action_startScreen_to_locationScreen

    override fun getArguments(): Bundle {
            val result = Bundle()
            // Checked at runtime against the User class: Parcelable is tried before Serializable,
            // and a User implementing neither makes getArguments throw.
            if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                result.putParcelable("tempUser", this.user as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                result.putSerializable("tempUser", this.user as Serializable)
            } else {
                throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionStartScreenToLocationScreen(tempUser=$user)"
}
