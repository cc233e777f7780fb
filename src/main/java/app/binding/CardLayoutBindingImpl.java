/*
 * Keeps a single dirty word for a layout with no variables or observable fields. invalidateAll
 * sets the word to 1 and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view. Every read and write of the word holds this object's
 * monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.databinding.DataBindingComponent;

public final class CardLayoutBindingImpl extends CircularProgressBindingBase {
  /**
   * Three distinct keys map to indices 1 through 3, each used once. A repeated key would overwrite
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
    // Indices are assigned out of listing order (1, then 3, then 2). Only the pairing of key to
    // index matters, not the order of the put calls.
    sparseIntArray.put(2131296718, 1);
    sparseIntArray.put(2131296553, 3);
    sparseIntArray.put(2131296383, 2);
  }


  public CardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ImageButton imageButton,
                                     CircularProgressIndicator progressIndicator, ImageView imageView) {
    super(bindingComponent, root, imageButton, progressIndicator, imageView);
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
    // Called after the lock is released.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false: no variable id is accepted, and the value is dropped.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so a field change never dirties this binding.
    return false;
  }
}
