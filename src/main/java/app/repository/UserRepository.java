/*
 * Reads and writes the current user in the default SharedPreferences. Reads never fail: an empty,
 * blank or unreadable value yields a new User. Writes replace the stored JSON in one edit.
 */
package app.repository;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.repositories.UserRepository$getCurrentUser$user$type$1;

/**
 * The user store: the current user kept as Gson JSON in the default SharedPreferences under
 * ".currentUser".
 */
public final class UserRepository {
    public static final String CURRENT_USER_KEY = ".currentUser";

    private final Gson gson = new Gson();

    /** The saved user, or a new User when none is saved or the saved JSON cannot be read. */
    public User getCurrentUser(Context context) {
        // A missing key falls back to the empty string, which the blank check below handles.
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(CURRENT_USER_KEY, "");
        if (json == null || json.trim().isEmpty()) {
            return new User();
        }
        try {
            // The generic type comes from a TypeToken-style subclass, so Gson rebuilds the full
            // User type.
            User user = gson.fromJson(json, new UserRepository$getCurrentUser$user$type$1().getType());
            // Gson returns null for a JSON null literal, so a new User is substituted.
            return user != null ? user : new User();
        } catch (JsonParseException e) {
            return new User();
        }
    }

    /** Saves the user as the current one; apply() writes to disk in the background. */
    public void saveUser(Context context, User user) {
        // Each save overwrites the whole user, so fields not set on user are lost.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(CURRENT_USER_KEY, gson.toJson(user)).apply();
    }
}
