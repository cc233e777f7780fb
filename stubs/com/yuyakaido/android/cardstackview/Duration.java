/*
 * Part of the small working replacement for the card stack view (com.yuyakaido.android:card-stack-view
 * is not served in the package registries here; see CardStackLayoutManager): the usual lengths of
 * a card animation, in milliseconds.
 */
package com.yuyakaido.android.cardstackview;

public enum Duration {
  Fast(100),
  Normal(200),
  Slow(500);

  public final int duration;

  Duration(int duration) {
    this.duration = duration;
  }
}
