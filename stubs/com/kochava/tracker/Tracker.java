/*
 * Stand-in for the Kochava attribution SDK (an ad service; com.kochava.tracker is not served in the
 * package registries here). It keeps the app id it is started with and does no tracking.
 * Install attribution: nothing is known by default, so a retrieval stays unanswered (the app's own
 * wait times out). A run sets the answer with setInstallAttribution(json) (a test, or the README's
 * start); waiting listeners then get it on the main thread, and later calls get it at once.
 */
package com.kochava.tracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;


import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
  private static final Tracker INSTANCE = new Tracker();

  private String appGuid;

  private InstallAttribution installAttribution = new InstallAttribution(null);
  private final List<InstallAttributionListener> waiting = new ArrayList<>();

  public static Tracker getInstance() {
    return INSTANCE;
  }

  /**
   * The context goes unused and nothing is sent, whereas the real SDK starts tracking and
   * contacting its service here.
   */
  public void startWithAppGuid(Context context, String appGuid) {
    this.appGuid = appGuid;
  }

  public boolean isStarted() {
    return appGuid != null;
  }

  /** The attribution known now; isRetrieved() is false until a run has set one. */
  public synchronized InstallAttribution getInstallAttribution() {
    return installAttribution;
  }

  /** Answers on the main thread: at once when an attribution is set, else once a run sets one. */
  public void awaitInstallAttribution(InstallAttributionListener listener) {
    InstallAttribution known;
    synchronized (this) {
      known = installAttribution;
      if (!known.isRetrieved()) {
        waiting.add(listener);
        return;
      }
    }
    deliver(listener, known);
  }

  /**
   * Sets what the attribution service answers for this install (raw attribution JSON, e.g.
   * {"ad_group_id":"42"}), and answers the waiting listeners. null forgets it again (not retrieved).
   */
  public static void setInstallAttribution(JSONObject raw) {
    List<InstallAttributionListener> answered;
    InstallAttribution attribution = new InstallAttribution(raw);
    synchronized (INSTANCE) {
      INSTANCE.installAttribution = attribution;
      if (raw == null) {
        return;
      }
      answered = new ArrayList<>(INSTANCE.waiting);
      INSTANCE.waiting.clear();
    }
    for (InstallAttributionListener listener : answered) {
      deliver(listener, attribution);
    }
  }

  private static void deliver(InstallAttributionListener listener, InstallAttribution attribution) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onInstallAttribution(attribution));
  }

  /** An install attribution; retrieved when the run gave its JSON. */
}
