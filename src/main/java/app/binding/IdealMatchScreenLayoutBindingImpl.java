/*
 * Binds a layout with a header button and four repeated rows, each made of an icon, a frame and a
 * text, and holds no variables. Fifteen keys get fixed slots from the static table, while the
 * constructor forwards thirteen views to the base class in row order. Rebinds are tracked by one
 * dirty word under this object's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

/**
 * Zero in dirtyFlags means clean. j0 sets 0x1, and f0 clears it.
 */
public final class IdealMatchScreenLayoutBindingImpl extends RepeatedRowBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Fifteen keys map to indices 1 to 15. Keys need not be listed in ascending order, since
    // SparseIntArray keeps them sorted on insert.
    sViewsWithIds.put(2131296839, 1);
    sViewsWithIds.put(2131296805, 2);
    sViewsWithIds.put(2131296418, 3);
    sViewsWithIds.put(2131296675, 4);
    sViewsWithIds.put(2131296674, 5);
    sViewsWithIds.put(2131296677, 6);
    sViewsWithIds.put(2131296680, 7);
    sViewsWithIds.put(2131296679, 8);
    sViewsWithIds.put(2131296682, 9);
    sViewsWithIds.put(2131296685, 10);
    sViewsWithIds.put(2131296684, 11);
    sViewsWithIds.put(2131296687, 12);
    sViewsWithIds.put(2131296689, 13);
    sViewsWithIds.put(2131296688, 14);
    sViewsWithIds.put(2131296690, 15);
  }

  public long dirtyFlags;

  /**
   * The rows are passed as icon, container and text for rows 1 to 4 in turn. Keep that grouping,
   * because same-typed views from different rows would swap without any compile error.
   */
  public IdealMatchScreenLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, AppCompatButton headerButton, ImageView icon1,
      FrameLayout container1, TextView text1, ImageView icon2,
      FrameLayout container2, TextView text2, ImageView icon3,
      FrameLayout container3, TextView text3, ImageView icon4,
      FrameLayout container4, TextView text4) {
    super(bindingComponent, root, headerButton, icon1, container1, text1, icon2, container2, text2, icon3, container3, text3, icon4, container4, text4);

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the monitor, so a flag that invalidateAll set on another thread is visible here.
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
         dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids are defined, so false is returned for all of them.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
