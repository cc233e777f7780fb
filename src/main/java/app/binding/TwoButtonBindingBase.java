package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import X.b_2;
import X.e_2;

public abstract class TwoButtonBindingBase extends e_2 {
  /**
   * Always 0; assigned once in the static initializer.
   */
  public static final int DEFAULT_VALUE;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Both buttons share a type, so swapping the arguments silently swaps the fields.
   */
  public TwoButtonBindingBase(b_2 bindingComponent, View root, AppCompatButton firstButton,
      AppCompatButton secondButton) {
    super(bindingComponent, root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
