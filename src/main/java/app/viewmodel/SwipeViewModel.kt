/*
 * Holds the swipe screen's state: the saved user, read lazily from preferences, the profiles
 * LiveData, the match photo and three flags for the rate prompt and the end of the cards. Each
 * onSwipe raises both swipe counts, recomputes the flags against remote-config thresholds and
 * writes the user back. The init block loads the match photo and those thresholds.
 */
package app.viewmodel

import android.app.Application
import android.preference.PreferenceManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorbelio.socialchat.repositories.ProfilesRepository as ScopeHolder
import com.google.gson.Gson
import app.repository.UserRepository
import com.lorbelio.socialchat.data.Outcome
import com.lorbelio.socialchat.data.Profile
import com.lorbelio.socialchat.data.User
import com.lorbelio.socialchat.data.UserLabelType
import kotlinx.coroutines.launch

class SwipeViewModel(app: Application) : AndroidViewModel(app) {

    val repository = ScopeHolder(getApplication())

    val userRepository = UserRepository()

    /**
     * This counts swipes in this view model's lifetime and is compared with the profile count;
     * user.swipeCount is the stored total and is compared with the thresholds.
     */
    private var swipeCount = 0

    /**
     * Without a saved user it still counts the swipe but sets no flag and saves nothing.
     */
    fun onSwipe() {
        swipeCount++

        val user = currentUser ?: return
        // 3. Increment total swipe count
        user.swipeCount++

        // 4. Show rate screen only once
        rateShown.value = user.showRate &&
                user.swipeCount == nativeRateScreenTrigger &&
                user.rateShown == false

        // 5. End of profile check (difference between webview and native screen)
        if (user.label == UserLabelType.WEBVIEW) {
            // 6a. Webview-specific lock
            webviewEndReached.value = user.swipeCount >= webviewBlockAt ||
                    swipeCount >= (profiles.value as Outcome.Success<List<Profile>>).data.size
            // 7a. Save final webview state
            if (rateShown.value == true) user.rateShown = true
            // The lock is saved on the user, whereas nativeEndReached lives only in this view
            // model.
            if (webviewEndReached.value == true) user.webviewLocked = true
        } else {
            // 6b. Native screen: reaches end based on profile list
            nativeEndReached.value = swipeCount >= (profiles.value as Outcome.Success<List<Profile>>).data.size
        }

        // 8. Save updated user object
        PreferenceManager.getDefaultSharedPreferences(getApplication()).edit().putString(".currentUser", Gson().toJson(user)).apply()
    }

    /**
     * Read-only views of the private flags below; because they are getters, they can be declared
     * before their backing fields.
     */
    val rateState: LiveData<Boolean> get() = rateShown
    val nativeEndState: LiveData<Boolean> get() = nativeEndReached
    val webviewEndState: LiveData<Boolean> get() = webviewEndReached

    private val rateShown = MutableLiveData(false)
    private val nativeEndReached = MutableLiveData(false)
    private val webviewEndReached = MutableLiveData(false)


    /**
     * Loaded on first access, which happens in init. A missing or empty preference yields null;
     * anything else is parsed from JSON by Gson.
     */
    val currentUser by lazy {
        val json = PreferenceManager.getDefaultSharedPreferences(getApplication())
            .getString(".currentUser", "")
        if (json.isNullOrEmpty()) {
            Outcome.Failure<User?>(Exception("User not found!"))
        } else {
            val user = Gson().fromJson(json, User::class.java)
            Outcome.Success(user)
        }?.let {
            when (it) {
                is Outcome.Success -> it.data
                else -> {
                    null
                }
            }
        }
    }


    val matchPhoto = MutableLiveData<String>()

    /** Loads the saved user's cards into [profiles] (UserLoader); unless forced, loaded cards stay. */
    suspend fun loadUser(force: Boolean) {
        // UserLoader assigns a new LiveData to profiles, so observers of the previous object must
        // observe again.
        if (force || profiles.value == null) UserLoader(this)()
    }

    var profiles: LiveData<Outcome<List<Profile>>> = MutableLiveData()

    // 1b. Initialize thresholds
    private var webviewBlockAt = -1
    private var nativeRateScreenTrigger = -1

    init {
        val prefs = PreferenceManager.getDefaultSharedPreferences(getApplication())
        // A cached URL is used directly; when it is missing or empty, the photo is fetched in
        // viewModelScope instead.
        val matchPhotoUrl = prefs.getString(".matchPhotoKey", "")
        if (!matchPhotoUrl.isNullOrEmpty()) {
            matchPhoto.value = matchPhotoUrl
        } else {
            viewModelScope.launch {
                MatchPhotoLoader(this@SwipeViewModel).invoke()
            }
        }

        // 2b. Read swipe thresholds from remote config
        webviewBlockAt = FirebaseRemoteConfig.getInstance().getLong("ducky_swipe_webview_trigger")
            .toInt().let { if (it <= 0) 30 else it }

        // With no saved user the label is null, so the native key is read.
        val rateTriggerKey = if (currentUser?.label == UserLabelType.WEBVIEW) {
            "ducky_swipe_webview_rate_trigger"
        } else {
            "ducky_swipe_native_rate_trigger"
        }

        // Non-positive values, including the 0 for an unset key, fall back to 5. A value of 8
        // shows the prompt on the eighth stored swipe.
        nativeRateScreenTrigger = FirebaseRemoteConfig.getInstance().getLong(rateTriggerKey)
            .toInt().let { if (it <= 0) 5 else it }
    }

}
