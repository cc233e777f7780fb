/*
 * Holds a header button plus four repeated groups for one layout root, each group made of an icon,
 * a frame and a text. The constructor takes the groups in order from one to four, with icon, then
 * frame, then text in each group, and stores each view in the field with the matching suffix.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RepeatedRowBinding extends ViewDataBinding {
  public final AppCompatButton headerButton;

  /**
   * The three views of one group share a numeric suffix, which runs from 1 to 4.
   */
  public final ImageView icon1;

  public final FrameLayout container1;

  public final TextView text1;

  public final ImageView icon2;

  public final FrameLayout container2;

  public final TextView text2;

  public final ImageView icon3;

  public final FrameLayout container3;

  public final TextView text3;

  public final ImageView icon4;

  public final FrameLayout container4;

  public final TextView text4;

  /**
   * Argument order matters here: swapping two parameters of the same type still compiles but binds
   * the wrong view to the field.
   */
  public RepeatedRowBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton headerButton, ImageView icon1, FrameLayout container1,
      TextView text1, ImageView icon2, FrameLayout container2, TextView text2, ImageView icon3,
      FrameLayout container3, TextView text3, ImageView icon4, FrameLayout container4,
      TextView text4) {
    super(_bindingComponent, _root, 0);
    this.headerButton = headerButton;
    this.icon1 = icon1;
    this.container1 = container1;
    this.text1 = text1;
    this.icon2 = icon2;
    this.container2 = container2;
    this.text2 = text2;
    this.icon3 = icon3;
    this.container3 = container3;
    this.text3 = text3;
    this.icon4 = icon4;
    this.container4 = container4;
    this.text4 = text4;
  }
}
