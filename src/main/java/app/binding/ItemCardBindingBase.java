/*
 * Abstract data-binding base for a card layout with an action button, three icons named by side
 * and three divider views, all stored as final references by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBindingBase extends ViewDataBinding {
  public final AppCompatButton actionButton;

  /**
   * Dividers are typed only as View, so only base View methods are available on them without a
   * cast.
   */
  public final View bottomDivider;

  public final ImageView leftIcon;

  public final View leftDivider;

  public final ImageView rightIcon;

  public final View rightDivider;

  public final ImageView topIcon;

  public ItemCardBindingBase(DataBindingComponent bindingComponent, View root, AppCompatButton actionButton,
      ImageView leftIcon, View leftDivider, ImageView rightIcon, View rightDivider,
      ImageView topIcon, View bottomDivider) {
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.leftIcon = leftIcon;
    this.leftDivider = leftDivider;
    this.rightIcon = rightIcon;
    this.rightDivider = rightDivider;
    this.topIcon = topIcon;
    this.bottomDivider = bottomDivider;
  }
}
