/*
 * Binding for a layout holding a button, an image button, a title text and an icon, with no layout
 * variables, so all of its binding work is bookkeeping. invalidateAll sets dirtyFlags and asks for
 * a rebind. executeBindings, run later by the data-binding framework, only clears that mark, and
 * hasPendingBindings reports whether the clear is still owed. dirtyFlags is the only mutable
 * state, and every access to it holds this object's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public final class ProfileScreenLayoutBindingImpl extends ButtonImageTextBindingBase {
  /**
   * Five distinct keys map to indices 1 through 5, each used once. A repeated key would overwrite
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
    sparseIntArray.put(2131296839, 1);
    sparseIntArray.put(2131296718, 2);
    sparseIntArray.put(2131296469, 3);
    sparseIntArray.put(2131296631, 4);
    sparseIntArray.put(2131296436, 5);
  }


  public ProfileScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatButton button,
                                    ImageButton imageButton, TextView titleText, ImageView iconView) {
    // The four views go to the base class, which exposes them as fields; ScreenRunnable reaches
    // imageButton through the base type.
    super(bindingComponent, root, button, imageButton, titleText, iconView);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions are bound to the views, so running the bindings only clears the mark.
      // hasPendingBindings then returns false until the next invalidateAll.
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
    // The layout declares no variables, so every id is refused and false tells the caller nothing
    // was set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is watched, so a field change never makes this binding dirty.
    return false;
  }
}
