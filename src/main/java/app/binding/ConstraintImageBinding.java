/*
 * Keeps typed references to a layout's constraint root, icon image and action button. A concrete
 * subclass supplies all three views together with the root view, and they stay fixed for the
 * binding's life.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconView;

  public final AppCompatButton actionButton;

  public ConstraintImageBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView iconView,
      AppCompatButton actionButton) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.actionButton = actionButton;
  }
}
