/*
 * Binds a layout with a positive button, four images and a negative button, and no variables.
 * Eight keys get slots from the static table. One dirty word guarded by this object's monitor is
 * raised by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public final class ProfilePhotosScreenLayoutBindingImpl extends FourIconBindingBase {
  /**
   * Eight distinct keys map to indices 1 through 8, each used once. Putting a repeated key would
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
    // The first four keys listed take indices 3 to 6, and the next two take 1 and 2. The slot
    // numbers fix the mapping, not the put order.
    sparseIntArray.put(2131296708, 3);
    sparseIntArray.put(2131296709, 4);
    sparseIntArray.put(2131296710, 5);
    sparseIntArray.put(2131296711, 6);
    sparseIntArray.put(2131296839, 1);
    sparseIntArray.put(2131296805, 2);
    sparseIntArray.put(2131296418, 7);
    sparseIntArray.put(2131296770, 8);
  }


  /**
   * The six views reach the base class in declared order, with the two buttons first and last.
   */
  public ProfilePhotosScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                             AppCompatButton positiveButton, ImageView firstIcon, ImageView secondIcon,
                             ImageView thirdIcon, ImageView fourthIcon, AppCompatButton negativeButton) {
    super(bindingComponent, root, positiveButton, firstIcon, secondIcon, thirdIcon, fourthIcon, negativeButton);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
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
    // Called after the lock is released, outside the synchronized block.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so false is returned.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
