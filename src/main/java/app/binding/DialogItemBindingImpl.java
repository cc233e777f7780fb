/*
 * Binds a layout with one text view, a single keyed view and no variables. A dirty word guarded by
 * this object's monitor is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class DialogItemBindingImpl extends SingleTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // A single entry with index 1.
    sViewsWithIds.put(2131296445, 1);
  }

  public long dirtyFlags;

  public DialogItemBindingImpl(DataBindingComponent bindingComponent,
      View root, TextView messageText) {
    super(bindingComponent, root, messageText);

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the word is the only effect; this binding never writes to the text view.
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
    // Reached only when the word is exactly 0.
    return false;
  }

  @Override
  public void invalidateAll() {
    // The lock makes this write visible to i0 and f0, which read and clear the flag under the same
    // monitor.
    synchronized(this) {
         dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
