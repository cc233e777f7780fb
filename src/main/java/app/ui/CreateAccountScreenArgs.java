/*
 * Holds the single required navigation argument, a User stored under the key tempUser, and
 * rebuilds it from a Bundle. Equality, hash and text form come from that User alone.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.lorbelio.socialchat.data.User;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountScreenArgs implements NavArgs {
    public final User user;

    public CreateAccountScreenArgs(User user) {
        this.user = user;
    }

    public static final CreateAccountScreenArgs fromBundle(Bundle bundle) {
        User user;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The Bundle is given this class's loader before any read, so the stored User class can be
        // resolved when the Bundle's contents are unparceled.
        bundle.setClassLoader(CreateAccountScreenArgs.class.getClassLoader());
        if (!bundle.containsKey("tempUser")) {
            throw new IllegalArgumentException("Required argument \"tempUser\" is missing and does not have an android:defaultValue");
        }
        // Both branches read the same key in the same way. The check only rejects a User type that
        // is neither Parcelable nor Serializable.
        Class cls = User.class;
        if (!Parcelable.class.isAssignableFrom(cls)) {
            if (Serializable.class.isAssignableFrom(cls)) {
                user = (User) bundle.get("tempUser");
            } else {
                throw new UnsupportedOperationException(cls.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            user = (User) bundle.get("tempUser");
        }
        // A key that is present but holds null is rejected here, so an instance built through
        // fromBundle never holds a null user.
        if (user == null) {
            throw new IllegalArgumentException("Argument \"tempUser\" is marked as non-null but was passed a null value.");
        }
        return new CreateAccountScreenArgs(user);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateAccountScreenArgs)) {
            return false;
        }
        CreateAccountScreenArgs createAccountScreenArgs = (CreateAccountScreenArgs) obj;
        if (!Intrinsics.areEqual(user, createAccountScreenArgs.user)) {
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
        return "CreateAccountScreenArgs(tempUser=" + user + ")";
    }
}
