package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Exposes one button view, fixed at construction and never reassigned.
 */
public abstract class SingleButtonBinding extends X.e_2 {
  public final AppCompatButton actionButton;

  public SingleButtonBinding(X.b_2 _bindingComponent, View _root,
      AppCompatButton actionButton) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
}
