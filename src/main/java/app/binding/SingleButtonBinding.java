/*
 * Gives typed access to the single action button in a layout. The subclass hands the button to the
 * constructor together with the root view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public SingleButtonBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton actionButton) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
}
