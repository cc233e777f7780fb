/*
 * Plain stand-in for Google Play services' fused location client (the real one needs the Google
 * Play services app on the device, which no host here has): only the members the app calls.
 * lastLocation is the newest last known fix of Android's LocationManager over all its providers,
 * through a real Task (play-services-tasks); null when there is none, failed (SecurityException)
 * without a location permission, as the real client.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
  private final Context context;

  FusedLocationProviderClient(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public Task<Location> getLastLocation() {
    if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      return Tasks.forException(new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission"));
    }
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    Location newest = null;
    if (manager != null) {
      for (String provider : manager.getAllProviders()) {
        Location fix;
        try {
          fix = manager.getLastKnownLocation(provider);
        } catch (IllegalArgumentException | SecurityException e) {
          continue;
        }
        // Newest here means the largest getTime() over the LocationManager providers. The real
        // client answers instead from Play services' own fused location, without comparing
        // providers.
        if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
          newest = fix;
        }
      }
    }
    return Tasks.forResult(newest);
  }
}
