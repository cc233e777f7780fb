/*
 * Binding for the rate sheet's layout with two buttons and no layout variables. Its life cycle is
 * a single flag: invalidateAll sets dirtyFlags to 1 and requests a rebind, executeBindings puts it
 * back to 0, and hasPendingBindings reads it. All three touch the flag under this object's
 * monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public final class RateBottomSheetLayoutBindingImpl extends TwoButtonBindingBase {
  /**
   * Eight distinct keys map to indices 1 through 8, each used once. A repeated key would overwrite
   * its index.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * This class writes only 0 or 1, under this object's lock.
   */
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    // The indices do not follow the order of the puts; each key is looked up, so only the
    // key-to-index pairs matter.
    sparseIntArray.put(2131296839, 4);
    sparseIntArray.put(2131296805, 5);
    sparseIntArray.put(2131296793, 6);
    sparseIntArray.put(2131296770, 7);
    sparseIntArray.put(2131296724, 8);
    sparseIntArray.put(2131296713, 1);
    sparseIntArray.put(2131296547, 2);
    sparseIntArray.put(2131296355, 3);
  }


  public RateBottomSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                              AppCompatButton firstButton, AppCompatButton secondButton) {
    // Both buttons are handed to the base class in the order it declares them.
    super(bindingComponent, root, firstButton, secondButton);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing is the whole bind, because nothing in the layout depends on a variable.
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
    // Called after the lock is released.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is known to this layout, so the answer is always false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so false: no field change ever schedules a rebind.
    return false;
  }
}
