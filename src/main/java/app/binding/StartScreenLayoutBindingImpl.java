/*
 * Binding for the start screen's layout: a root container, a circular progress indicator, confirm
 * and cancel buttons and a message text, with no variables. invalidateAll marks the binding dirty
 * and requests a rebind; executeBindings, run afterwards, only resets the mark. hasPendingBindings
 * is true exactly between those two calls. The mark lives in dirtyFlags and is guarded by this
 * object's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.databinding.DataBindingComponent;

public final class StartScreenLayoutBindingImpl extends ProgressBindingBase {
  /**
   * Six distinct keys map to indices 1 through 6, each used once. A repeated key would overwrite
   * its index.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * This class writes only 0 or 1, each time under this object's lock.
   */
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    // Insertion order differs from index order; the resulting key-to-index pairs are all that
    // count.
    sparseIntArray.put(2131296561, 1);
    sparseIntArray.put(2131296555, 6);
    sparseIntArray.put(2131296559, 4);
    sparseIntArray.put(2131296379, 2);
    sparseIntArray.put(2131296848, 5);
    sparseIntArray.put(2131296768, 3);
  }


  public StartScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
                             CircularProgressIndicator progressIndicator, AppCompatButton confirmButton,
                             AppCompatButton cancelButton, TextView messageText) {
    // The five views are passed on in the base constructor's order, root layout first.
    super(bindingComponent, root, rootLayout, progressIndicator, confirmButton, cancelButton, messageText);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no expressions to evaluate, executing the bindings amounts to resetting the mark to
      // 0.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value reports pending work. A value of 0 means nothing is pending.
      if (this.dirtyFlags == 0L) {
        return false;
      }
      return true;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Writing 1 under the lock makes a concurrent hasPendingBindings see the pending state
      // before the rebind is requested.
      this.dirtyFlags = 1L;
    }
    // Called after the lock is released, so m0 does not run while holding this object's monitor.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no watched field exists whose change could dirty this binding.
    return false;
  }
}
