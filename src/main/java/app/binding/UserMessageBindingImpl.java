/*
 * Binding for a layout that holds one text view and no variables. invalidateAll marks it dirty and
 * requests a rebind, executeBindings clears the mark, and hasPendingBindings reads it. dirtyFlags
 * is the only shared state, and each access to it locks this object.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

public final class UserMessageBindingImpl extends TextBindingBase {
  /**
   * Same two keys and indices as SingleTextBindingImpl's table.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * This class writes only 0 or 1, under this object's lock.
   */
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    sparseIntArray.put(2131296397, 1);
    sparseIntArray.put(2131296595, 2);
  }


  public UserMessageBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
    // The text view goes to the base class, which keeps the view references for callers.
    super(bindingComponent, root, textView);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so the bind is just this reset; pending work ends here.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value reports pending work.
      if (this.dirtyFlags == 0L) {
        return false;
      }
      return true;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set before requestRebind, so a check made in between already reports pending work.
      this.dirtyFlags = 1L;
    }
    // Called after the lock is released.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables to accept, so any id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a change notification never triggers a rebind.
    return false;
  }
}
