/*
 * Abstract data-binding base for a layout with one compat text view, with two static constants
 * that both equal zero.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
  /**
   * Set in the static initializer rather than inline, so callers read it at run time instead of
   * having it inlined.
   */
  public static final int DEFAULT_VALUE;

  /** Read by the screens that inflate this binding; always 0. */
  public static final int INCLUDE_INDEX = 0;

  public final AppCompatTextView textView;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextBindingBase(DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}
