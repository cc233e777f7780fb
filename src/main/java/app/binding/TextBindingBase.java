package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import X.b_2;
import X.e_2;

public abstract class TextBindingBase extends e_2 {
  /**
   * Always 0; assigned once in the static initializer.
   */
  public static final int DEFAULT_VALUE;

  /**
   * The only view this binding holds.
   */
  public final AppCompatTextView textView;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextBindingBase(b_2 bindingComponent, View root, AppCompatTextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}
