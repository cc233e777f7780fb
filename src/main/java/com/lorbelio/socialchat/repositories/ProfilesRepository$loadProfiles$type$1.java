/*
 * Gson TypeToken that carries List<? extends Profile> so JSON arrays parse into Profile lists.
 */
package com.lorbelio.socialchat.repositories;

import com.google.gson.reflect.TypeToken;
import com.lorbelio.socialchat.data.Profile;

import java.util.List;

public final class ProfilesRepository$loadProfiles$type$1 extends TypeToken<List<? extends Profile>> {
}
