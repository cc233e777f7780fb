/*
 * Exposes the views of a form as final fields set once in the constructor: two text inputs, a
 * label, a helper text, a frame and a button. Callers read these fields to fill or query the form.
 * The constructor stores each argument in the field of the same name, so the order in which a
 * subclass passes the views decides which field holds which view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
  public final AppCompatEditText inputEdit;

  public final TextView labelText;

  public final FrameLayout frame;

  public final AppCompatButton button;

  public final AppCompatEditText secondEdit;

  public final TextView helperText;

  public EditFormBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatEditText inputEdit, TextView labelText, FrameLayout frame,
      AppCompatButton button, AppCompatEditText secondEdit, TextView helperText) {
    super(_bindingComponent, _root, 0);
    this.inputEdit = inputEdit;
    this.labelText = labelText;
    this.frame = frame;
    this.button = button;
    this.secondEdit = secondEdit;
    this.helperText = helperText;
  }
}
