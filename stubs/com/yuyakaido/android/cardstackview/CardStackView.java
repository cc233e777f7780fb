/*
 * Small working replacement for the card stack view (com.yuyakaido.android:card-stack-view is not
 * served in the package registries here): a RecyclerView whose layout manager stacks the cards.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Any layout manager is accepted and there is no swipe() or rewind(), unlike the library's view,
 * which requires a CardStackLayoutManager.
 */
public class CardStackView extends RecyclerView {
  public CardStackView(Context context) {
    super(context);
  }

  public CardStackView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
