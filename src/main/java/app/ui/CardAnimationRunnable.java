/*
 * Runs one of two steps of a card image animation on a CardsScreen, and the variant picks the
 * step. Variant 0 sets the binding's image view to 2.5 times its size. It then animates the view
 * to zero scale and zero alpha over 300 ms, and posts a new instance with variant 1 as the end
 * action. That step hides the view and calls swipeRight, so the swipe comes only after the
 * animation ends. Each step reads screen.binding again and skips its view work when the binding is
 * null.
 */
package app.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lorbelio.socialchat.ui.CardsScreen;

import app.binding.CardStackBindingBase;

public final class CardAnimationRunnable implements Runnable {
    /**
     * Picks the step: 0 starts the shrink animation, and any other value runs the finishing step.
     */
    public final int variant;
    public final CardsScreen screen;

    public CardAnimationRunnable(CardsScreen cardsScreen, int variant) {
        this.variant = variant;
        this.screen = cardsScreen;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                CardsScreen cardsScreen = this.screen;
                CardStackBindingBase cardStackBindingBase = cardsScreen.binding;
                View imageView = null;
                // Scale is set at once, not animated, so the view jumps to 2.5x before the shrink
                // begins. A null binding or view leaves it unchanged.
                View imageView2 = cardStackBindingBase != null ? cardStackBindingBase.imageView : null;
                if (imageView2 != null) {
                    imageView2.setScaleX(2.5f);
                }
                CardStackBindingBase cardStackBindingBase2 = cardsScreen.binding;
                View imageView3 = cardStackBindingBase2 != null ? cardStackBindingBase2.imageView : null;
                if (imageView3 != null) {
                    imageView3.setScaleY(2.5f);
                }
                CardStackBindingBase cardStackBindingBase3 = cardsScreen.binding;
                // The assignment inside the condition fills imageView, so the animator chain runs
                // only when both the binding and its image view exist.
                if (!(cardStackBindingBase3 == null || (imageView = cardStackBindingBase3.imageView) == null)) {
                    ViewPropertyAnimator animate = imageView.animate();
                    if (animate != null) {
                        ViewPropertyAnimator scaleX = animate.scaleX(0.0f);
                        if (scaleX != null) {
                            ViewPropertyAnimator scaleY = scaleX.scaleY(0.0f);
                            if (scaleY != null) {
                                ViewPropertyAnimator alpha = scaleY.alpha(0.0f);
                                if (alpha != null) {
                                    ViewPropertyAnimator duration = alpha.setDuration(300L);
                                    if (duration != null) {
                                        // The end action is a fresh runnable with variant 1, which
                                        // ties the finishing step to the end of this animation.
                                        ViewPropertyAnimator withEndAction = duration.withEndAction(new CardAnimationRunnable(cardsScreen, 1));
                                        if (withEndAction != null) {
                                            withEndAction.start();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                CardsScreen cardsScreen2 = this.screen;
                CardStackBindingBase cardStackBindingBase4 = cardsScreen2.binding;
                View imageView4 = cardStackBindingBase4 != null ? cardStackBindingBase4.imageView : null;
                if (imageView4 != null) {
                    // 8 is View.GONE, so the shrunken view also stops taking layout space.
                    imageView4.setVisibility(8);
                }
                // swipeRight is called even when the binding is null and nothing was hidden.
                cardsScreen2.swipeRight();
                return;
            }
        }
    }
}
