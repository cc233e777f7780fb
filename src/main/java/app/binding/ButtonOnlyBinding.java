/*
 * Wraps a layout root whose only referenced view is one action button, which a subclass hands in
 * and this class keeps as a final public field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonOnlyBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public ButtonOnlyBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton actionButton) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
}
