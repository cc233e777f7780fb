/*
 * Builds the navigation request that moves from the ideal-match screen to the create-account
 * screen. The user is packed into a Bundle under the "tempUser" key. The receiving screen must
 * read that same key.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorbelio.socialchat.R
import com.lorbelio.socialchat.data.User
import java.io.Serializable

/** Navigation action from the ideal-match screen to the create-account screen, carrying the temporary user. */
public data class ActionIdealMatchToCreateAccount(
  public val `user`: User,
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_idealMatchScreen_to_createAccountScreen

  public override fun getArguments(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a User implementing both is sent as a
    // Parcelable. If it implements neither, this throws UnsupportedOperationException before
    // anything is put in the Bundle.
    if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
      result.putParcelable("tempUser", this.`user` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
      result.putSerializable("tempUser", this.`user` as Serializable)
    } else {
      throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun toString(): String = "ActionIdealMatchScreenToCreateAccountScreen(tempUser=" + this.`user` + ")"
}
