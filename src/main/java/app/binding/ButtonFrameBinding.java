package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Pairs one button with one frame layout, both final and assigned once.
 */
public abstract class ButtonFrameBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatButton actionButton;

  public final FrameLayout contentFrame;

  public ButtonFrameBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatButton actionButton, FrameLayout contentFrame) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
  }
}
