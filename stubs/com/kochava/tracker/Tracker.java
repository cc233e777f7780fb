/*
 * Stand-in for the Kochava attribution SDK (an ad service; com.kochava.tracker is not served in the
 * package registries here). It keeps the app id it is started with and does no tracking.
 */
package com.kochava.tracker;

import android.content.Context;

public class Tracker {
  private static final Tracker INSTANCE = new Tracker();

  private String appGuid;

  public static Tracker getInstance() {
    return INSTANCE;
  }

  public void startWithAppGuid(Context context, String appGuid) {
    this.appGuid = appGuid;
  }

  public boolean isStarted() {
    return appGuid != null;
  }
}
