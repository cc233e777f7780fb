/*
 * Binds a form layout with two edit texts, a spinner, a button and a label, and holds no bound
 * data of its own. Nine keyed views get fixed slots from the static table. One dirty word, guarded
 * by this object's monitor, records whether a rebind is due: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.databinding.DataBindingComponent;

public final class CreateAccountScreenLayoutBindingImpl extends SpinnerFormBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Nine entries with indices 1 to 9, each key listed once. The table is static and shared by
    // every instance.
    sViewsWithIds.put(2131296839, 1);
    sViewsWithIds.put(2131296805, 2);
    sViewsWithIds.put(2131296630, 3);
    sViewsWithIds.put(2131296368, 4);
    sViewsWithIds.put(2131296503, 5);
    sViewsWithIds.put(2131296501, 6);
    sViewsWithIds.put(2131296502, 7);
    sViewsWithIds.put(2131296418, 8);
    sViewsWithIds.put(2131296848, 9);
  }

  public long dirtyFlags;

  /**
   * Five views are forwarded to the base class by position. Swapping two of the same type, such as
   * the two edit texts, would still compile.
   */
  public CreateAccountScreenLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, AppCompatEditText nameEdit,
      AppCompatButton actionButton, Spinner typeSpinner,
      AppCompatEditText valueEdit, TextView labelText) {
    super(bindingComponent, root, nameEdit, actionButton, typeSpinner, valueEdit, labelText);

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is written to the views; clearing the word is the whole rebind.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
         // The flag is set before m0 is called, so i0 already returns true when m0 runs.
         dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
