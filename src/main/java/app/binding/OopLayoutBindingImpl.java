/*
 * Binds a layout with one button and no variables. Its base type, ButtonOnlyBinding, is the type
 * CardsScreenLayoutBindingImpl accepts for an included layout. Rebind state is one dirty word,
 * guarded by this object's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public final class OopLayoutBindingImpl extends ButtonOnlyBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Four entries with indices 1 to 4, though this binding exposes a single button field.
    sViewsWithIds.put(2131296839, 1);
    sViewsWithIds.put(2131296513, 2);
    sViewsWithIds.put(2131296529, 3);
    sViewsWithIds.put(2131296658, 4);
  }

  public long dirtyFlags;

  public OopLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatButton actionButton) {
    super(bindingComponent, root, actionButton);

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets to 0, so hasPendingBindings returns false until invalidateAll runs again.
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
         // Stays nonzero until f0 clears it, so i0 returns true in between.
         dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field changes never trigger a rebind.
    return false;
  }
}
