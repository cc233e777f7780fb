/* Part of the attribution SDK stand-in (see Tracker): the install attribution as the app reads it. */
package com.kochava.tracker;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstallAttribution {
  private final JSONObject raw;

  InstallAttribution(JSONObject raw) {
    this.raw = raw;
  }

  /** True once the attribution is known for this install. */
  public boolean isRetrieved() {
    return raw != null;
  }

  public InstallAttribution getJson() {
    return this;
  }

  /** A copy of the attribution (empty when not known). */
  public JSONObject toJSONObject() {
    try {
      return raw != null ? new JSONObject(raw.toString()) : new JSONObject();
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }
}
