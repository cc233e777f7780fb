package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import X.b_2;
import X.e_2;

public abstract class CircularProgressBindingBase extends e_2 {
  public final ImageButton imageButton;

  public final ImageView imageView;

  public final CircularProgressIndicator progressIndicator;

  /**
   * progressIndicator sits between imageButton and imageView. ImageButton is an ImageView, so
   * swapping the two image arguments still compiles.
   */
  public CircularProgressBindingBase(b_2 bindingComponent, View root, ImageButton imageButton,
      CircularProgressIndicator progressIndicator, ImageView imageView) {
    super(bindingComponent, root, 0);
    this.imageButton = imageButton;
    this.progressIndicator = progressIndicator;
    this.imageView = imageView;
  }
}
