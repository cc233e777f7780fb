/*
 * Small working replacement for the card stack view's layout manager
 * (com.yuyakaido.android:card-stack-view is not served in the package registries here). It lays
 * the adapter's items out as a stack: the top card in front, up to visibleCount - 1 cards behind it,
 * each one smaller and shifted by translationInterval (dp) towards stackFrom. Scrolling the view one
 * card forward (smoothScrollToPosition(topPosition + 1), what CardStackView.swipe() does) swipes the
 * top card away as the SwipeAnimationSetting says (direction, duration, interpolator), tilting it by
 * up to maxDegree; the top position then moves on and the listener hears onCardSwiped. Scrolling one
 * card back rewinds: the last swiped card comes back the way it left (onCardRewound). Requests made
 * while a card moves are ignored. No touch dragging.
 */
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
  private final Context context;
  private final CardStackListener listener;
  private final CardStackState state = new CardStackState();

  private StackFrom stackFrom = StackFrom.None;
  private int visibleCount = 3;
  private float translationInterval = 8.0f;
  private float scaleInterval = 0.95f;
  private float maxDegree = 20.0f;
  private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

  /** How far the moving card is out of the stack: 0 in place, 1 gone. */
  private float progress = 0.0f;
  /** The direction of the moving card, or of the last swipe (a rewind brings it back that way). */
  private Direction direction = Direction.Right;
  private ValueAnimator animator;

  public CardStackLayoutManager(Context context, CardStackListener listener) {
    this.context = context;
    this.listener = listener;
  }

  public void setStackFrom(StackFrom stackFrom) {
    this.stackFrom = stackFrom;
    requestLayout();
  }

  public void setVisibleCount(int visibleCount) {
    if (visibleCount < 1) {
      throw new IllegalArgumentException("VisibleCount must be greater than 0.");
    }
    this.visibleCount = visibleCount;
    requestLayout();
  }

  public void setTranslationInterval(float translationInterval) {
    // Any value is kept here, including a negative one, which the library's setter rejects with
    // IllegalArgumentException.
    this.translationInterval = translationInterval;
    requestLayout();
  }

  public void setMaxDegree(float maxDegree) {
    // Any angle is kept here, while the library throws IllegalArgumentException outside -90 to 90
    // degrees.
    this.maxDegree = maxDegree;
    requestLayout();
  }

  public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
    this.swipeAnimationSetting = swipeAnimationSetting;
  }

  public int getTopPosition() {
    return state.topPosition;
  }

  public CardStackState getCardStackState() {
    return state;
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State layoutState) {
    int count = layoutState.getItemCount();
    if (state.topPosition > count) {
      state.topPosition = count;
    }
    detachAndScrapAttachedViews(recycler);
    int end = Math.min(state.topPosition + visibleCount, count);
    // The back card is added first, so the top card is drawn over the others.
    for (int position = end - 1; position >= state.topPosition; position--) {
      View view = recycler.getViewForPosition(position);
      addView(view);
      measureChildWithMargins(view, 0, 0);
      layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
          getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }
    applyPositions();
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State layoutState,
      int position) {
    if (state.status != CardStackState.Status.Idle) {
      return;
    }
    if (position == state.topPosition + 1 && state.topPosition < getItemCount()) {
      swipe();
    } else if (position == state.topPosition - 1 && state.topPosition > 0) {
      rewind();
    }
  }

  @Override
  public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
    super.onDetachedFromWindow(view, recycler);
    // A card left half way stays where the stack was; nothing is reported for it.
    if (animator != null) {
      ValueAnimator running = animator;
      animator = null;
      running.cancel();
    }
    progress = 0.0f;
    state.status = CardStackState.Status.Idle;
  }

  private void swipe() {
    state.status = CardStackState.Status.AutomaticSwipeAnimating;
    direction = swipeAnimationSetting.getDirection();
    animate(0.0f, 1.0f, () -> {
      progress = 0.0f;
      state.topPosition++;
      state.status = CardStackState.Status.Idle;
      applyPositions();
      requestLayout();
      if (listener != null) {
        listener.onCardSwiped(direction);
      }
    });
  }

  private void rewind() {
    state.status = CardStackState.Status.RewindAnimating;
    state.topPosition--;
    progress = 1.0f;
    requestLayout();
    animate(1.0f, 0.0f, () -> {
      progress = 0.0f;
      state.status = CardStackState.Status.Idle;
      applyPositions();
      if (listener != null) {
        listener.onCardRewound();
      }
    });
  }

  private void animate(float from, float to, Runnable end) {
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
    valueAnimator.setDuration(swipeAnimationSetting.getDuration());
    valueAnimator.setInterpolator(swipeAnimationSetting.getInterpolator());
    valueAnimator.addUpdateListener(a -> {
      progress = (float) a.getAnimatedValue();
      applyPositions();
    });
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator finished) {
        // A cancelled animation (the view left the window) is not completed.
        if (animator == finished) {
          animator = null;
          end.run();
        }
      }
    });
    animator = valueAnimator;
    valueAnimator.start();
  }

  /** Places every attached card by its distance from the top card and the moving card's progress. */
  private void applyPositions() {
    float density = context.getResources().getDisplayMetrics().density;
    for (int i = 0; i < getChildCount(); i++) {
      View view = getChildAt(i);
      int depth = getPosition(view) - state.topPosition;
      if (depth <= 0) {
        // The top card, or a swiped one still attached until the next layout.
        float out = depth < 0 ? 1.0f : progress;
        float dx = direction == Direction.Left ? -1 : direction == Direction.Right ? 1 : 0;
        float dy = direction == Direction.Top ? -1 : direction == Direction.Bottom ? 1 : 0;
        view.setTranslationX(dx * out * getWidth() * 1.5f);
        view.setTranslationY(dy * out * getHeight() * 1.5f);
        view.setRotation(dx * out * maxDegree);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
      } else {
        // A card behind moves one step forward while the top card leaves.
        float step = depth - progress;
        float scale = Math.max(0.0f, 1.0f - step * (1.0f - scaleInterval));
        float shift = step * translationInterval * density;
        view.setTranslationX(0.0f);
        view.setTranslationY(
            stackFrom == StackFrom.Top ? -shift : stackFrom == StackFrom.Bottom ? shift : 0.0f);
        view.setRotation(0.0f);
        view.setScaleX(scale);
        view.setScaleY(scale);
      }
    }
  }
}
