/*
 * Backs the profile tab. It holds the saved user in LiveData; when an avatar is picked it copies
 * the image into app storage, puts the copy's path first in profilePictures, saves the user
 * through UserRepository and sets it again for the screen. Both repositories are public fields, so
 * other code can reach them through this view model.
 */
package app.viewmodel;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.repository.UserRepository;

import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.repositories.ProfilesRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The profile tab: the saved user (avatar and name), a newly picked avatar, and the stores that
 * "reset everything" (ProfileResetAction) clears.
 */
public final class ProfileViewModel extends AndroidViewModel {
    public final ProfilesRepository profilesRepository;
    public final UserRepository userRepository;
    /** The saved user; ScreenCallbacks kind 2 shows it (or sends an unlabelled user to upload). */
    public final MutableLiveData<User> currentUser;

    public ProfileViewModel(Application application) {
        super(application);
        this.profilesRepository = new ProfilesRepository(application);
        this.userRepository = new UserRepository();
        this.currentUser = new MutableLiveData<>(userRepository.getCurrentUser(application));
    }

    /**
     * Makes the picked image the avatar: it is copied into the app's files, its path becomes the
     * first profile picture, and the user is saved and shown again. An unreadable pick changes
     * nothing.
     */
    public void setPhoto(Uri uri) {
        User user = currentUser.getValue();
        if (user == null) {
            // Without a value, the user is read from storage again, so setPhoto always has a user
            // to change.
            user = userRepository.getCurrentUser(getApplication());
        }
        // The copy is made before the user is touched, so a failed copy returns and leaves both
        // the user and its saved state unchanged.
        String path = copyPhoto(uri);
        if (path == null) {
            return;
        }
        // Works on a copy of the list. An empty list gets the path as its only entry; otherwise
        // only the first entry is replaced and the rest keep their order, so [a, b] becomes [new,
        // b].
        List<String> pictures = new ArrayList<>(user.getProfilePictures());
        if (pictures.isEmpty()) {
            pictures.add(path);
        } else {
            pictures.set(0, path);
        }
        user.setProfilePictures(pictures);
        // The user is stored first, and only then is the LiveData set, which redraws the avatar.
        userRepository.saveUser(getApplication(), user);
        currentUser.setValue(user);
    }

    /** Copies the content at uri into files/profile_photos; null when it cannot be read. */
    private String copyPhoto(Uri uri) {
        Application application = getApplication();
        File dir = new File(application.getFilesDir(), "profile_photos");
        dir.mkdirs();
        // The name carries the current time in milliseconds, so each pick gets its own file.
        File file = new File(dir, "avatar_" + System.currentTimeMillis());
        try (InputStream input = application.getContentResolver().openInputStream(uri)) {
            // openInputStream can return null; that case counts as unreadable, just like an
            // exception.
            if (input == null) {
                return null;
            }
            try (OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            }
        } catch (IOException | SecurityException e) {
            // A failed read or a refused URI removes any partly written file before returning
            // null.
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
}
