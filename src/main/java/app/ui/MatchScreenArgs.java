/*
 * Navigation arguments for the match screen, read from a Bundle with fallbacks. A missing user is
 * replaced by the saved one from UserRepository. A missing photo stays null.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.lorbelio.socialchat.data.User;

import app.repository.UserRepository;

/**
 * Arguments of MatchScreen: "tempUser", the user whose web content the button opens, and
 * "matchPhoto", the photo's URL. Both may be missing (the routes to the screen pass none): the
 * user is then the saved one and the photo null (MatchScreen then asks the profiles repository).
 */
public final class MatchScreenArgs implements NavArgs {
    public final User user;
    public final String matchPhoto;

    public MatchScreenArgs(final User user, final String matchPhoto) {
        this.user = user;
        this.matchPhoto = matchPhoto;
    }

    public static MatchScreenArgs fromBundle(final Bundle bundle, final Context context) {
        // The class loader must be set before reading, or the stored User cannot be rebuilt.
        bundle.setClassLoader(MatchScreenArgs.class.getClassLoader());
        // Null when the key is absent, and then the saved user is used.
        User user = bundle.getParcelable("tempUser");
        if (user == null) {
            user = new UserRepository().getCurrentUser(context);
        }
        // getString returns null for a missing "matchPhoto".
        return new MatchScreenArgs(user, bundle.getString("matchPhoto"));
    }

    public User getUser() {
        return user;
    }
}
