/*
 * Binds a layout with two edit texts, a list, an image, a title, a button and two frames, and no
 * variables or observed fields. Fourteen keys get fixed slots from the static table, while the
 * constructor forwards only eight views to the base class. The sole per-instance state is one
 * dirty word.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

/**
 * Keeps one dirty flag word. f0 clears it, i0 reports any nonzero value, and j0 sets it back to
 * 0x1.
 */
public final class ChatBoardingLayoutBindingImpl extends FormListBinding {
  /**
   * Filled once during class initialization, and this class never changes it afterward.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices run 1 to 14 with no gaps. SparseIntArray.put replaces on a repeated key, so a key
    // listed twice keeps only its last index.
    sViewsWithIds.put(2131296843, 1);
    sViewsWithIds.put(2131296844, 2);
    sViewsWithIds.put(2131296596, 3);
    sViewsWithIds.put(2131296858, 4);
    sViewsWithIds.put(2131296761, 5);
    sViewsWithIds.put(2131296399, 6);
    sViewsWithIds.put(2131296398, 7);
    sViewsWithIds.put(2131296400, 8);
    sViewsWithIds.put(2131296760, 9);
    sViewsWithIds.put(2131296556, 10);
    sViewsWithIds.put(2131296866, 11);
    sViewsWithIds.put(2131296864, 12);
    sViewsWithIds.put(2131296867, 13);
    sViewsWithIds.put(2131296865, 14);
  }

  public long dirtyFlags;

  public ChatBoardingLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatEditText firstEditText, AppCompatEditText secondEditText,
      FrameLayout formContainer, RecyclerView itemList,
      AppCompatImageView iconView, TextView titleText,
      AppCompatButton submitButton, FrameLayout footerContainer) {
    super(bindingComponent, root, firstEditText, secondEditText, formContainer, itemList, iconView, titleText, submitButton, footerContainer);

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the word under the same monitor that invalidateAll writes it with, so a flag set
        // on another thread is seen here.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when the word is exactly zero. No child bindings are consulted, because this
    // layout includes none.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
         dirtyFlags = 0x1L;
    }
    // m0 is called only after the flag is set and the lock is released.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so every call returns false and leaves the binding unchanged.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field changes are ignored; returning false means none of them requests a rebind.
    return false;
  }
}
