/*
 * View model for the create-account form holding the user being built.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorbelio.socialchat.data.User

/**
 * Create-account step. The form's watchers write name, age and gender into [user] and set it
 * again; [state] is the same LiveData, so each edit re-checks the form.
 */
class AccountViewModel : ViewModel() {

    @JvmField
    val user: MutableLiveData<User> = MutableLiveData()

    @JvmField
    val state: LiveData<User> = user
}
