/*
 * Part of the small working replacement for the card stack view (com.yuyakaido.android:card-stack-view
 * is not served in the package registries here; see CardStackLayoutManager): what the layout
 * manager reports. It calls onCardSwiped once a card has left the stack (the top position already
 * counts it) and onCardRewound once a card has come back.
 */
package com.yuyakaido.android.cardstackview;

/**
 * Only swipes and rewinds are reported, while the library's listener also has methods for
 * dragging, cancelled, appearing and disappearing cards.
 */
public interface CardStackListener {
  void onCardSwiped(Direction direction);

  default void onCardRewound() {
  }
}
