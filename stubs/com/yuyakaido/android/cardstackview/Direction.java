/*
 * Part of the small working replacement for the card stack view (com.yuyakaido.android:card-stack-view
 * is not served in the package registries here; see CardStackLayoutManager): the directions a card
 * leaves the stack in.
 */
package com.yuyakaido.android.cardstackview;

public enum Direction {
  Left,
  Right,
  Top,
  Bottom
}
