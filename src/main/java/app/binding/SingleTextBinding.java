package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Wraps one text view, set once in the constructor.
 */
public abstract class SingleTextBinding extends androidx.databinding.ViewDataBinding {
  public final TextView messageText;

  public SingleTextBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
  }
}
