/*
 * Wraps the one required navigation argument, a User stored under the key tempUser, and rebuilds
 * it from a Bundle. equals, hashCode and toString depend only on that User.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.lorbelio.socialchat.data.User;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class IdealMatchScreenArgs implements NavArgs {
    public final User user;

    public IdealMatchScreenArgs(final User user) {
        this.user = user;
    }

    public static final IdealMatchScreenArgs fromBundle(final Bundle bundle) {
        User user;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class's loader on the Bundle first lets the stored User class be resolved
        // when the Bundle's contents are read.
        bundle.setClassLoader(IdealMatchScreenArgs.class.getClassLoader());
        if (!bundle.containsKey("tempUser")) {
            throw new IllegalArgumentException(
                "Required argument \"tempUser\" is missing and does not have an android:defaultValue"
            );
        }
        Class cls = User.class;
        // Parcelable and Serializable User types are read identically. Only a type implementing
        // neither causes UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(cls)) {
            if (Serializable.class.isAssignableFrom(cls)) {
                user = (User) bundle.get("tempUser");
            } else {
                throw new UnsupportedOperationException(cls.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum.")
                );
            }
        } else {
            user = (User) bundle.get("tempUser");
        }
        // A present but null tempUser is refused, so fromBundle never yields an instance with a
        // null user, which hashCode relies on.
        if (user == null) {
            throw new IllegalArgumentException(
                "Argument \"tempUser\" is marked as non-null but was passed a null value."
            );
        }
        return new IdealMatchScreenArgs(user);
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof IdealMatchScreenArgs) {
            IdealMatchScreenArgs other = (IdealMatchScreenArgs) object;
            return Intrinsics.areEqual(user, other.user);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Delegates to the User, consistent with equals comparing only that field.
        return user.hashCode();
    }

    @Override
    public final String toString() {
        return "IdealMatchScreenArgs(tempUser=" + user + ")";
    }
}
