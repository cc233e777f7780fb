/*
 * Abstract data-binding base that keeps final references to one layout's views, two buttons, an
 * icon and a title, so callers reach them without view lookups once the constructor has run.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageTextBindingBase extends ViewDataBinding {
  public final AppCompatButton button;

  public final ImageButton imageButton;

  public final ImageView iconView;

  public final TextView titleText;

  public ButtonImageTextBindingBase(DataBindingComponent bindingComponent, View root, AppCompatButton button,
      ImageButton imageButton, TextView titleText, ImageView iconView) {
    // The zero tells ViewDataBinding that this binding tracks no observable local fields.
    super(bindingComponent, root, 0);
    this.button = button;
    this.imageButton = imageButton;
    this.titleText = titleText;
    this.iconView = iconView;
  }
}
