/*
 * Abstract data-binding base for a layout with four icon images and a positive and a negative
 * button, keeping final references that the constructor fills once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FourIconBindingBase extends ViewDataBinding {
  public final ImageView firstIcon;

  public final ImageView fourthIcon;

  public final AppCompatButton negativeButton;

  public final AppCompatButton positiveButton;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  /**
   * Arguments come positive button first, the four icons in order, and the negative button last,
   * which differs from the field order above, so callers must match this sequence.
   */
  public FourIconBindingBase(DataBindingComponent bindingComponent, View root, AppCompatButton positiveButton,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon,
      AppCompatButton negativeButton) {
    super(bindingComponent, root, 0);
    this.positiveButton = positiveButton;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.negativeButton = negativeButton;
  }
}
