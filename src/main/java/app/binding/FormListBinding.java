/*
 * Groups the views of a screen into one binding object: two text inputs, a scrolling list, an
 * icon, a title, a submit button and two frames. A subclass passes all eight views to the
 * constructor, which stores them as final public fields next to the root given to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormListBinding extends ViewDataBinding {
  /**
   * The value is assigned in the static block rather than inline, so it is not a compile-time
   * constant, and other classes read it at run time instead of copying it in.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppCompatEditText firstEditText;

  public final AppCompatEditText secondEditText;

  public final FrameLayout formContainer;

  public final RecyclerView itemList;

  public final AppCompatImageView iconView;

  public final TextView titleText;

  public final AppCompatButton submitButton;

  public final FrameLayout footerContainer;

  public FormListBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatEditText firstEditText, AppCompatEditText secondEditText,
      FrameLayout formContainer, RecyclerView itemList, AppCompatImageView iconView,
      TextView titleText, AppCompatButton submitButton, FrameLayout footerContainer) {
    super(_bindingComponent, _root, 0);
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.formContainer = formContainer;
    this.itemList = itemList;
    this.iconView = iconView;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.footerContainer = footerContainer;
  }
}
