/*
 * Gson TypeToken holding the full generic type List<? extends Profile> for typed JSON parsing.
 */
package com.lorbelio.socialchat.repositories;

import com.google.gson.reflect.TypeToken;
import com.lorbelio.socialchat.data.Profile;

import java.util.List;

public final class ProfilesRepository$loadPassed$type$1 extends TypeToken<List<? extends Profile>> {
}
