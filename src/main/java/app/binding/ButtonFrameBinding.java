/*
 * Holds the action button and content frame of one layout for a data binding, stored once by the
 * constructor and exposed as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonFrameBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final FrameLayout contentFrame;

  public ButtonFrameBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton actionButton, FrameLayout contentFrame) {
    // Zero is the count of observable fields this binding watches, so it watches none of its own.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
  }
}
