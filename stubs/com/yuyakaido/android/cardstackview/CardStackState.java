/*
 * Part of the small working replacement for the card stack view (com.yuyakaido.android:card-stack-view
 * is not served in the package registries here; see CardStackLayoutManager): the stack's state, the
 * position of the top card and whether a card is moving.
 */
package com.yuyakaido.android.cardstackview;

public class CardStackState {
  /**
   * Only three states exist here, while the library also has dragging and manual-swipe states.
   */
  public enum Status {
    /** No card is moving: a swipe or a rewind may start. */
    Idle,
    /** The top card is leaving the stack. */
    AutomaticSwipeAnimating,
    /** The last swiped card is coming back. */
    RewindAnimating
  }

  public Status status = Status.Idle;
  /** Adapter position of the top card; equals the item count once every card is swiped. */
  public int topPosition = 0;
}
