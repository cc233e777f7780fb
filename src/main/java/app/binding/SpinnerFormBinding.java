/*
 * Holds the views of a form with a name input, a drop-down selector, a value input, a label and an
 * action button. A subclass supplies them all with the root view, and each lands in a final field
 * that callers use to read input or react to the button.
 */
package app.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends ViewDataBinding {
  public final AppCompatEditText nameEdit;

  public final AppCompatButton actionButton;

  public final Spinner typeSpinner;

  public final AppCompatEditText valueEdit;

  public final TextView labelText;

  public SpinnerFormBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatEditText nameEdit, AppCompatButton actionButton,
      Spinner typeSpinner, AppCompatEditText valueEdit, TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.nameEdit = nameEdit;
    this.actionButton = actionButton;
    this.typeSpinner = typeSpinner;
    this.valueEdit = valueEdit;
    this.labelText = labelText;
  }
}
