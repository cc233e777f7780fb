/*
 * Keeps three in-memory card lists and writes all of them to shared preferences on every like or
 * pass. getProfiles hands loading to ProfileLoader, which works on these public lists through the
 * repository it is given; the lists start empty until it fills them. fetchMatchPhoto picks one
 * storage image independently of the lists.
 */
package com.lorbelio.socialchat.repositories

import android.app.Application
import android.preference.PreferenceManager
import app.profiles.FailureLogger
import app.profiles.ProfileLoader
import app.repository.UserRepository
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.lorbelio.socialchat.data.Gender
import com.lorbelio.socialchat.data.Outcome
import com.lorbelio.socialchat.data.Profile
import com.lorbelio.socialchat.data.User
import com.lorbelio.socialchat.data.UserLabelType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

/**
 * The swipe cards. A card is a profile image in Firebase Storage (its id is the image's gs:// URL).
 * The cards still to show, the liked and the passed ones are kept as Gson lists in the default
 * preferences under ".profilesKey", ".likedIdsKey" and ".passedIdsKey"; ProfileLoader fills the
 * lists from there and from the storage folder of the user's pack.
 */
class ProfilesRepository(@JvmField val application: Application) {
    @JvmField var liked: MutableList<Profile> = mutableListOf()
    @JvmField var passed: MutableList<Profile> = mutableListOf()
    @JvmField var profiles: MutableList<Profile> = mutableListOf()

    /** The user's cards: the cached ones first, then with the storage listing merged in. */
    fun getProfiles(user: User): Flow<Outcome<List<Profile>>> =
        flow { ProfileLoader(this@ProfilesRepository, user).load(this) }
            .catch { FailureLogger()(this, it) }

    /** A card swiped right: it leaves the cards to show for the liked ones. */
    fun like(profile: Profile) = move(profile, liked)

    /** A card swiped left: it leaves the cards to show for the passed ones. */
    fun pass(profile: Profile) = move(profile, passed)

    private fun move(profile: Profile, to: MutableList<Profile>) {
        // remove drops the first equal entry and does nothing when the card is absent. The
        // contains check keeps the target list free of duplicates, so a card liked twice is stored
        // once.
        profiles.remove(profile)
        if (!to.contains(profile)) to.add(profile)
        // After each move, all three lists are written together, so the stored lists match memory;
        // apply writes them in the background.
        val gson = Gson()
        PreferenceManager.getDefaultSharedPreferences(application).edit()
            .putString(".profilesKey", gson.toJson(profiles))
            .putString(".likedIdsKey", gson.toJson(liked))
            .putString(".passedIdsKey", gson.toJson(passed))
            .apply()
    }

    /**
     * The match photo shown on the end panel and the match screen: the download URL of one image,
     * picked at random from the saved user's pack, then kept under ".matchPhotoKey" so it stays the
     * same. Null when storage has none.
     */
    suspend fun fetchMatchPhoto(application: Application): String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(application)
        val saved = prefs.getString(".matchPhotoKey", "")
        // Once a URL is cached, it is returned without reading the user or storage, which keeps
        // the photo the same across calls and app starts.
        if (!saved.isNullOrEmpty()) return saved
        val user = UserRepository().getCurrentUser(application)
        // The same packs as the cards (ProfileLoader).
        val folder = when {
            // The label is checked before the gender, so a WEBVIEW user gets PackB whatever the
            // gender. A non-WEBVIEW female or other user gets PackM, and anyone else gets PackA.
            user.label == UserLabelType.WEBVIEW -> "PackB"
            user.gender == Gender.FEMALE || user.gender == Gender.OTHER -> "PackM"
            else -> "PackA"
        }
        val url = try {
            val item = FirebaseStorage.getInstance().reference.child(folder).listAll().await()
                .items.randomOrNull() ?: return null
            item.downloadUrl.await().toString()
        } catch (e: Exception) {
            return null
        }
        prefs.edit().putString(".matchPhotoKey", url).apply()
        return url
    }
}
