/*
 * Plain stand-in for Google Play services' location API (the real fused client needs the Google
 * Play services app on the device, which no host here has): only the members the app calls.
 * The client answers from Android's LocationManager, whose last known fixes a run can set (under
 * Robolectric: ShadowLocationManager).
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
  private LocationServices() {
  }

  public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return new FusedLocationProviderClient(context);
  }
}
