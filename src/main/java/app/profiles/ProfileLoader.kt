/*
 * Restores the liked, passed and queued profile lists from shared preferences into the repository
 * and emits the cached queue, or a loading state if it is empty. It then lists a storage folder
 * chosen from the user's label and gender, appends unseen items to the queue, emits it again and
 * saves the queue.
 */
package app.profiles

import com.google.firebase.storage.FirebaseStorage
import com.google.gson.reflect.TypeToken
import com.lorbelio.socialchat.data.Gender
import com.lorbelio.socialchat.data.Outcome
import com.lorbelio.socialchat.data.Profile
import com.lorbelio.socialchat.data.User
import com.lorbelio.socialchat.data.UserLabelType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import com.google.gson.Gson
import com.lorbelio.socialchat.repositories.ProfilesRepository as ScopeHolder
import android.preference.PreferenceManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

class ProfileLoader(
    private val scopeHolder:ScopeHolder,
    private val user:User,
) {
    suspend fun load(flow:FlowCollector<Outcome<List<Profile>>>) {

        val prefs = PreferenceManager.getDefaultSharedPreferences(scopeHolder.application)
        // Missing, empty or malformed stored JSON ends in the catch, through a parse error or the
        // !! on null, and yields an empty list.
        scopeHolder.liked = try {
            Gson().fromJson<MutableList<Profile>?>(prefs.getString(".likedIdsKey", ""),
                object : TypeToken<MutableList<Profile>>() {}.type)!!
        } catch (e: Exception) {
            mutableListOf()
        }

        scopeHolder.passed = try {
            Gson().fromJson<MutableList<Profile>?>(prefs.getString(".passedIdsKey", ""),
                object : TypeToken<MutableList<Profile>>() {}.type)!!
        } catch (e: Exception) {
            mutableListOf()
        }

        scopeHolder.profiles = try {
            Gson().fromJson<MutableList<Profile>?>(prefs.getString(".profilesKey", ""),
                object : TypeToken<MutableList<Profile>>() {}.type)!!
        } catch (e: Exception) {
            mutableListOf()
        }
        // Recorded before any new items are added, so shuffling and failure reporting below apply
        // only when nothing was cached.
        val initialLoad = scopeHolder.profiles.isEmpty()

        if (scopeHolder.profiles.isNotEmpty()) {
            scopeHolder.profiles[0].id
        }

        if (scopeHolder.profiles.isNotEmpty()) {
            flow.emit(Outcome.success(data = scopeHolder.profiles.toList()))
        } else {
            flow.emit(Outcome.loading(true))
        }

        // Storage folder depends on the user's label and gender
        val folder = when {
            user.label == UserLabelType.WEBVIEW -> "PackB"
            user.gender == Gender.FEMALE || user.gender == Gender.OTHER -> "PackM"
            else -> "PackA"
        }
        val listRef = FirebaseStorage.getInstance().reference.child(folder)
        // If the listing fails, the method ends with nothing saved; with no profiles cached, a
        // failure outcome ends the loading state.
        val listResults = try {
            listRef.listAll().await()
        } catch (e: Exception) {
            if (initialLoad) flow.emit(Outcome.failure(e))
            return
        }

        try {
            // Shuffling only on a first load keeps an existing cached queue in order; new items
            // are appended after cached ones in either case.
            if (RemoteConfig.getInstance().getBoolean("randomize_profiles") && initialLoad) listResults.items.shuffle()

            listResults.items.forEach {
                // Each storage reference's string form becomes a Profile, and contains relies on
                // Profile's equality to skip items already queued, passed or liked.
                if (!scopeHolder.profiles.contains(Profile(it.toString()))
                    && !scopeHolder.passed.contains(Profile(it.toString()))
                    && !scopeHolder.liked.contains(Profile(it.toString()))
                        ) {
                    scopeHolder.profiles.add(Profile(it.toString()))
                }
            }
            flow.emit(Outcome.success(data = scopeHolder.profiles.toList()))
        } catch (e: Exception) {
            // Any error here returns before saving, with no failure emitted, so the caller keeps
            // the outcome emitted last.
            return
        }
        try {
            // Only the queue is written back; the liked and passed lists are only read in this
            // class, and a save error is ignored.
            val prefs = PreferenceManager.getDefaultSharedPreferences(scopeHolder.application)
            prefs.edit()
                .putString(".profilesKey", Gson().toJson(scopeHolder.profiles))
                .apply()
        } catch (e:Exception) {

        }
    }
}
