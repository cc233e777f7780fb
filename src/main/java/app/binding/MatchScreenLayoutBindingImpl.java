/*
 * Binds a layout with a ConstraintLayout, an image and a button. Its base type,
 * ConstraintImageBinding, is also the type of an included-binding parameter in
 * CardsScreenLayoutBindingImpl. Four keys get slots, no variables are bound, and one
 * monitor-guarded dirty word drives hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class MatchScreenLayoutBindingImpl extends ConstraintImageBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 1 and 2 belong to the two keys listed first. The order of the put calls does not
    // change the mapping.
    sViewsWithIds.put(2131296568, 1);
    sViewsWithIds.put(2131296567, 2);
    // Keys need not be ascending, since SparseIntArray keeps them sorted. A repeated key would
    // keep only its last index.
    sViewsWithIds.put(2131296839, 3);
    sViewsWithIds.put(2131296594, 4);
  }

  public long dirtyFlags;

  public MatchScreenLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, ConstraintLayout rootLayout, ImageView iconView,
      AppCompatButton actionButton) {
    super(bindingComponent, root, rootLayout, iconView, actionButton);

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the word is all executeBindings does; none of the three views is written.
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
         // Stays nonzero until f0 runs, so i0 reports true in between.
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
    return false;
  }
}
