/*
 * Keeps the user whose four photo slots this step edits. Each picked image is stored as a private
 * copy under files/profile_photos, and its path goes into the matching entry of profilePictures.
 * setPhoto copies first, then removes the slot's previous copy and sets the user again. The user
 * LiveData starts empty and nothing here fills it, so setPhoto does nothing until a user has been
 * set.
 */
package app.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.repository.UserRepository
import com.lorbelio.socialchat.data.User
import java.io.File

/**
 * Profile-photos step: four photo slots. A picked image is copied into the app's files and its
 * path kept in the user's profilePictures, where the screen (and later the profile tab) loads it.
 */
class ProfilePhotosViewModel(app: Application) : AndroidViewModel(app) {

    @JvmField
    val user: MutableLiveData<User> = MutableLiveData()

    @JvmField
    val repository: UserRepository = UserRepository()

    /** Puts the image at [uri] into photo [slot] (0 to 3); a null [uri] empties the slot. */
    fun setPhoto(slot: Int, uri: Uri?) {
        val current = user.value ?: return
        val pictures = current.profilePictures.toMutableList()
        // Pads the list with empty strings until the slot index exists; with two pictures and slot
        // 3, two entries are added and the list grows to four.
        while (pictures.size <= slot) {
            pictures.add("")
        }
        // An unreadable pick returns before anything is deleted, so the slot keeps its old photo.
        val path = if (uri == null) "" else copyPhoto(slot, uri) ?: return
        deleteCopy(pictures[slot])
        pictures[slot] = path
        current.profilePictures = pictures
        user.value = current
    }

    private fun photoDir(): File = File(getApplication<Application>().filesDir, "profile_photos")

    /** Copies the picked content into its own file; null when it cannot be read. */
    private fun copyPhoto(slot: Int, uri: Uri): String? {
        val input = try {
            getApplication<Application>().contentResolver.openInputStream(uri)
        } catch (e: Exception) {
            null
        } ?: return null
        val dir = photoDir()
        dir.mkdirs()
        // createTempFile gives every copy its own name, so a new pick never overwrites a copy that
        // another slot still shows.
        val file = File.createTempFile("photo${slot}_", null, dir)
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.absolutePath
    }

    /** Removes a copy this view model made earlier; other paths are left alone. */
    private fun deleteCopy(path: String) {
        if (path.isEmpty()) return
        val file = File(path)
        if (file.parentFile == photoDir()) {
            file.delete()
        }
    }
}
