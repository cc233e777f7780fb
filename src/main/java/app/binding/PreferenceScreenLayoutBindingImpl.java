/*
 * Binds a layout with a button, three images and three plain views, and no variables. Nine keys
 * get slots from the static table. A single dirty word under this object's monitor tracks whether
 * a rebind is due; invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public final class PreferenceScreenLayoutBindingImpl extends ItemCardBindingBase {
  /**
   * Nine distinct keys map to indices 1 through 9, each used once. Putting a repeated key would
   * overwrite its index.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * This class writes only 0 or 1, each time under this object's lock.
   */
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    // Indices are paired in swapped twos: the first key gets 2 and the next gets 1, then 4 and 3,
    // then 6 and 5. Only the pairing counts, not the listing order.
    sparseIntArray.put(2131296673, 2);
    sparseIntArray.put(2131296676, 1);
    sparseIntArray.put(2131296678, 4);
    sparseIntArray.put(2131296681, 3);
    sparseIntArray.put(2131296683, 6);
    sparseIntArray.put(2131296686, 5);
    sparseIntArray.put(2131296418, 7);
    sparseIntArray.put(2131296839, 8);
    sparseIntArray.put(2131296805, 9);
  }


  /**
   * Seven views are forwarded by position. Three of them are plain View, so a swap between them
   * would compile unnoticed.
   */
  public PreferenceScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatButton actionButton,
                             ImageView leftIcon, View leftDivider, ImageView rightIcon, View rightDivider,
                             ImageView topIcon, View bottomDivider) {
    super(bindingComponent, root, actionButton, leftIcon, leftDivider, rightIcon, rightDivider, topIcon, bottomDivider);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the word changes; none of the seven views is written.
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
      this.dirtyFlags = 1L;
    }
    // Called after the lock is released, so m0 does not run while holding this object's monitor.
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
