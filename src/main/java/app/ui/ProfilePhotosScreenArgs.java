/*
 * Holds the User a navigation destination receives under the "tempUser" key. Two instances are
 * equal when their users are equal, and the hash is the user's own hash. fromBundle rejects, in
 * this order, a bundle lacking the key, a User type that is neither Parcelable nor Serializable,
 * and a null value.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.lorbelio.socialchat.data.User;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePhotosScreenArgs implements NavArgs {
    public final User user;

    public ProfilePhotosScreenArgs(User user) {
        this.user = user;
    }

    public static final ProfilePhotosScreenArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the bundle rebuild the stored User when it is read.
        bundle.setClassLoader(ProfilePhotosScreenArgs.class.getClassLoader());
        if (!bundle.containsKey("tempUser")) {
            throw new IllegalArgumentException("Required argument \"tempUser\" is missing and does not have an android:defaultValue");
        }
        // This depends only on the User class, not on the bundle, so it gives the same outcome on
        // every call.
        if (!Parcelable.class.isAssignableFrom(User.class) && !Serializable.class.isAssignableFrom(User.class)) {
            throw new UnsupportedOperationException(User.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        User user = (User) bundle.get("tempUser");
        if (user == null) {
            throw new IllegalArgumentException("Argument \"tempUser\" is marked as non-null but was passed a null value.");
        }
        return new ProfilePhotosScreenArgs(user);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfilePhotosScreenArgs)) {
            return false;
        }
        ProfilePhotosScreenArgs other = (ProfilePhotosScreenArgs) o;
        if (!Intrinsics.areEqual(user, other.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return user.hashCode();
    }

    @Override
    public final String toString() {
        return "ProfilePhotosScreenArgs(tempUser=" + user + ")";
    }
}
