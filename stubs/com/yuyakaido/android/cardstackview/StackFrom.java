/*
 * Part of the small working replacement for the card stack view (com.yuyakaido.android:card-stack-view
 * is not served in the package registries here; see CardStackLayoutManager): the side the cards
 * behind the top card show from.
 */
package com.yuyakaido.android.cardstackview;

/**
 * The library also stacks from Left, Right and the four corners.
 */
public enum StackFrom {
  /** The cards behind are only smaller, centred under the top card. */
  None,
  /** The cards behind are shifted up. */
  Top,
  /** The cards behind are shifted down. */
  Bottom
}
