/* Part of the attribution SDK stand-in (see Tracker): told once the install attribution is known. */
package com.kochava.tracker;

public interface InstallAttributionListener {
  void onInstallAttribution(InstallAttribution installAttribution);
}
