/*
 * Binds a layout holding one button, with two keyed views and no variables. The dirty word is the
 * only state: invalidateAll raises it and requests a rebind, executeBindings lowers it, and
 * hasPendingBindings reads it, each under this object's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public final class ChatScreenLayoutBindingImpl extends SingleButtonBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Two keys with indices 1 and 2. Each key must appear once, or the later put wins.
    sViewsWithIds.put(2131296839, 1);
    sViewsWithIds.put(2131296488, 2);
  }

  public long dirtyFlags;

  /**
   * Forwards the single button to the base class and stores nothing else.
   */
  public ChatScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatButton actionButton) {
    super(bindingComponent, root, actionButton);

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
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
         // Any nonzero value makes i0 return true until f0 clears it.
         dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, because the layout declares no variables to set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
