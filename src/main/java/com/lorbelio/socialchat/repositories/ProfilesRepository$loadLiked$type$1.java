/*
 * Gson TypeToken that keeps the generic type List<? extends Profile> for parsing JSON lists.
 */
package com.lorbelio.socialchat.repositories;

import com.google.gson.reflect.TypeToken;
import com.lorbelio.socialchat.data.Profile;

import java.util.List;

public final class ProfilesRepository$loadLiked$type$1 extends TypeToken<List<? extends Profile>> {
}
