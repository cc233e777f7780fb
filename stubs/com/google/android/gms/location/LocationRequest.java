/*
 * Plain stand-in for Google Play services' LocationRequest (the real location API needs the Google
 * Play services app on the device, which no host here has): only the members the app calls; it
 * holds the request's settings.
 */
package com.google.android.gms.location;

public class LocationRequest {
  public static final int PRIORITY_HIGH_ACCURACY = 100;

  private long interval = 3600000L;
  private long fastestInterval = 600000L;
  private int priority = 102;

  public static LocationRequest create() {
    return new LocationRequest();
  }

  public long getInterval() {
    return interval;
  }

  public LocationRequest setInterval(long millis) {
    this.interval = millis;
    return this;
  }

  public long getFastestInterval() {
    return fastestInterval;
  }

  public LocationRequest setFastestInterval(long millis) {
    this.fastestInterval = millis;
    return this;
  }

  public int getPriority() {
    return priority;
  }

  /**
   * Any int is kept here as the priority, while the real LocationRequest throws
   * IllegalArgumentException for a value that is not one of its priorities.
   */
  public LocationRequest setPriority(int priority) {
    this.priority = priority;
    return this;
  }
}
