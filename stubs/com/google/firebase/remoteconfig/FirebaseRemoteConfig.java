/*
 * Small working replacement for Firebase Remote Config (com.google.firebase:firebase-config is not
 * served in the package registries here). fetch() reads the values from a local settings file, a
 * Java properties file named by the system property "remoteconfig.file" (default:
 * stubs/remote-config.properties); activate() makes the last fetched values the active ones; a key
 * with no active value falls back to the defaults, then to "", 0 or false.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;

  private final Map<String, String> defaults = new HashMap<>();
  private Map<String, String> fetched;
  private Map<String, String> active = new HashMap<>();
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  /**
   * Firebase's getInfo() gives a FirebaseRemoteConfigInfo that holds the settings, but this stub
   * returns the settings object itself.
   */
  public FirebaseRemoteConfigSettings getInfo() {
    return settings;
  }

  public Task<Void> setDefaultsAsync(Map<String, Object> values) {
    for (Map.Entry<String, Object> e : values.entrySet()) {
      defaults.put(e.getKey(), String.valueOf(e.getValue()));
    }
    return Tasks.forResult(null);
  }

  /**
   * The file is read on every call and minimumFetchIntervalInSeconds is ignored, whereas Firebase
   * serves cached values while the last fetch is younger than that interval.
   */
  public synchronized Task<Void> fetch() {
    Properties file = new Properties();
    String path = System.getProperty("remoteconfig.file", "stubs/remote-config.properties");
    try (InputStream in = new FileInputStream(path)) {
      file.load(in);
    } catch (IOException e) {
      return Tasks.forException(e);
    }
    Map<String, String> values = new HashMap<>();
    for (String key : file.stringPropertyNames()) {
      values.put(key, file.getProperty(key));
    }
    fetched = values;
    return Tasks.forResult(null);
  }

  /** Makes the last fetched values active; true when they differ from the active ones. */
  public synchronized Task<Boolean> activate() {
    // Unlike Firebase, which has nothing to activate before a fetch, this fetches first when
    // nothing has been fetched yet.
    if (fetched == null && !fetch().isSuccessful()) {
      return Tasks.forResult(false);
    }
    boolean changed = !fetched.equals(active);
    active = new HashMap<>(fetched);
    return Tasks.forResult(changed);
  }

  public Task<Boolean> fetchAndActivate() {
    Task<Void> fetch = fetch();
    return fetch.isSuccessful() ? activate() : Tasks.forException(fetch.getException());
  }

  private synchronized String value(String key) {
    String value = active.get(key);
    return value != null ? value : defaults.get(key);
  }

  public String getString(String key) {
    String value = value(key);
    return value != null ? value : "";
  }

  public long getLong(String key) {
    String value = value(key);
    try {
      return value != null ? Long.parseLong(value.trim()) : 0L;
    } catch (NumberFormatException e) {
      return 0L;
    }
  }

  public boolean getBoolean(String key) {
    String value = value(key);
    return value != null && value.trim().matches("(?i)true|1|yes|on");
  }
}
