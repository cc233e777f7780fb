/*
 * Binds a layout with a RecyclerView and a FrameLayout, with one keyed view and no variables or
 * observed fields. Its rebind bookkeeping is one dirty word, read and written under this object's
 * monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class DialogListLayoutBindingImpl extends RecyclerFrameBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // A single key, with index 1. SparseIntArray.get on any other key returns its default.
    sViewsWithIds.put(2131296446, 1);
  }

  public long dirtyFlags;

  /**
   * Only passes its arguments through. Apart from the views, the only state is the dirtyFlags
   * word.
   */
  public DialogListLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      RecyclerView recyclerList, FrameLayout emptyContainer) {
    super(bindingComponent, root, recyclerList, emptyContainer);

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the word; no view is updated.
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
         // Reset to 0x1 rather than 0, so after j0 i0 returns true.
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
    // Field changes never dirty this binding.
    return false;
  }
}
