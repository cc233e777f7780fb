/*
 * Binds a layout with one text view and no variables. The static table gives two keys their slots.
 * A single dirty word, read and written only under this object's monitor, decides whether
 * hasPendingBindings reports work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

public final class OtherMessageBindingImpl extends SingleTextBindingBase {
    /**
     * Two distinct keys map to indices 1 and 2. This table is identical to TextBindingImpl's.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * This class writes only 0 or 1, each time under this object's lock.
     */
    public long dirtyFlags;

    static {
        // The table is built in a local and then published through the final field. The puts after
        // the assignment still land in the same table.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131296397, 1);
        sparseIntArray.put(2131296595, 2);
    }

    public OtherMessageBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated; clearing the word is the entire rebind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending.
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
        // m0 runs after the lock is released, not while holding this object's monitor.
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, since no variable is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
