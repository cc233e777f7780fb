/*
 * Gson TypeToken carrying the User type so JSON can be parsed into a User.
 */
package com.lorbelio.socialchat.repositories;

import com.google.gson.reflect.TypeToken;
import com.lorbelio.socialchat.data.User;

public final class UserRepository$getCurrentUser$user$type$1 extends TypeToken<User> {
}
