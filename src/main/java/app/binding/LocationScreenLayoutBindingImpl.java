/*
 * Binds a layout with a button and a frame, three keyed views and no variables. A single dirty
 * word under this object's monitor records whether a rebind is due; invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public final class LocationScreenLayoutBindingImpl extends ButtonFrameBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Three entries with indices 1 to 3.
    sViewsWithIds.put(2131296839, 1);
    sViewsWithIds.put(2131296418, 2);
    sViewsWithIds.put(2131296554, 3);
  }

  public long dirtyFlags;

  public LocationScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatButton actionButton, FrameLayout contentFrame) {
    super(bindingComponent, root, actionButton, contentFrame);

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  /**
   * The lock is held only to read the flag word. i0 returns false only when the word is exactly
   * zero.
   */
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
         // Writing 1 before requestRebind ensures the pending state is already set when the rebind
         // request is made.
         dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever requests a rebind.
    return false;
  }
}
