/*
 * Abstract data-binding base for a progress layout: a circular indicator, a message text and
 * confirm and cancel buttons within a constraint layout, all kept as final references set by the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {
  public final AppCompatButton cancelButton;

  public final AppCompatButton confirmButton;

  public final TextView messageText;

  public final CircularProgressIndicator progressIndicator;

  /**
   * Typed as ConstraintLayout, unlike the plain View root given to super, so constraint-specific
   * calls need no cast.
   */
  public final ConstraintLayout rootLayout;

  public ProgressBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
      CircularProgressIndicator progressIndicator, AppCompatButton confirmButton,
      AppCompatButton cancelButton, TextView messageText) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.progressIndicator = progressIndicator;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
  }
}
