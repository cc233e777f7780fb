/*
 * Abstract data-binding base that exposes a layout's circular progress indicator together with an
 * image button and an image view, each set once through the constructor and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CircularProgressBindingBase extends ViewDataBinding {
  public final ImageButton imageButton;

  public final ImageView imageView;

  public final CircularProgressIndicator progressIndicator;

  public CircularProgressBindingBase(DataBindingComponent bindingComponent, View root, ImageButton imageButton,
      CircularProgressIndicator progressIndicator, ImageView imageView) {
    // Zero means ViewDataBinding tracks no observable local fields for this binding.
    super(bindingComponent, root, 0);
    this.imageButton = imageButton;
    this.progressIndicator = progressIndicator;
    this.imageView = imageView;
  }
}
