package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * One button, set in the constructor and never changed.
 */
public abstract class ButtonOnlyBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatButton actionButton;

  public ButtonOnlyBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatButton actionButton) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
}
