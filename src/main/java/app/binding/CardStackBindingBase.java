/*
 * Abstract data-binding base for a screen built around a card stack view, holding its image
 * buttons, an image and two nested bindings; every reference is final and set once by the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.yuyakaido.android.cardstackview.CardStackView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardStackBindingBase extends ViewDataBinding {
  /**
   * A binding object rather than a view, like swipeListener, so the views inside it are reached
   * through its own fields.
   */
  public final ButtonOnlyBinding animationSettings;

  public final CardStackView cardStack;

  public final ImageView imageView;

  public final ImageButton likeButton;

  public final ImageButton rewindButton;

  public final ConstraintImageBinding swipeListener;

  public final ImageButton undoButton;

  public CardStackBindingBase(DataBindingComponent bindingComponent, View root, ImageView imageView,
      ImageButton undoButton, CardStackView cardStack, ImageButton likeButton,
      ConstraintImageBinding swipeListener, ButtonOnlyBinding animationSettings,
      ImageButton rewindButton) {
    // Two observable local fields are declared to ViewDataBinding here, where the other bases in
    // this package pass zero.
    super(bindingComponent, root, 2);
    this.imageView = imageView;
    this.undoButton = undoButton;
    this.cardStack = cardStack;
    this.likeButton = likeButton;
    this.swipeListener = swipeListener;
    this.animationSettings = animationSettings;
    this.rewindButton = rewindButton;
  }
}
