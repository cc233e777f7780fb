/*
 * Binds a form layout with two edit texts, two text views, a frame and a button, and holds no
 * variables. Eight keys are mapped to slots by the static table. The single dirty word is the only
 * per-instance state, and every access to it is synchronized on the binding itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.databinding.DataBindingComponent;

public final class LoginScreenLayoutBindingImpl extends EditFormBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Eight entries with indices 1 to 8, held statically and shared by every instance.
    sViewsWithIds.put(2131296839, 1);
    sViewsWithIds.put(2131296805, 2);
    sViewsWithIds.put(2131296473, 3);
    sViewsWithIds.put(2131296702, 4);
    sViewsWithIds.put(2131296479, 5);
    sViewsWithIds.put(2131296559, 6);
    sViewsWithIds.put(2131296848, 7);
    sViewsWithIds.put(2131296553, 8);
  }

  public long dirtyFlags;

  /**
   * The six views go to the base class in declared order. Edit texts and text views are
   * interleaved, so the argument order needs care.
   */
  public LoginScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatEditText inputEdit, TextView labelText,
      FrameLayout frame, AppCompatButton button,
      AppCompatEditText secondEdit, TextView helperText) {
    super(bindingComponent, root, inputEdit, labelText, frame, button, secondEdit, helperText);

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view writes happen here; the rebind only resets the word to 0.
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
         // The flag is set under the lock first, and m0 then runs outside it.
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
    // Ignores field changes by returning false.
    return false;
  }
}
