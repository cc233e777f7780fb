package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Wraps one text view, set once in the constructor.
 */
public abstract class SingleTextBinding extends X.e_2 {
  public final TextView messageText;

  public SingleTextBinding(X.b_2 _bindingComponent, View _root,
      TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
  }
}
