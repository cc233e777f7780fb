/*
 * Wraps a layout root with one text view for a message, which the constructor stores once and
 * callers read through a final public field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  public final TextView messageText;

  public SingleTextBinding(DataBindingComponent _bindingComponent, View _root,
      TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
  }
}
