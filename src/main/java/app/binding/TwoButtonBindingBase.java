/*
 * Abstract data-binding base for a layout with two compat buttons, plus two static integer
 * constants that both hold zero.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBindingBase extends ViewDataBinding {
  /**
   * Assigned in the static block, so unlike INCLUDE_INDEX it is not a compile-time constant and is
   * not inlined into callers.
   */
  public static final int DEFAULT_VALUE;

  /** Read by the screens that inflate this binding; always 0. */
  public static final int INCLUDE_INDEX = 0;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public TwoButtonBindingBase(DataBindingComponent bindingComponent, View root, AppCompatButton firstButton,
      AppCompatButton secondButton) {
    super(bindingComponent, root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
