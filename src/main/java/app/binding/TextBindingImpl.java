package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import X.b_2;

public final class TextBindingImpl extends TextBindingBase {
  /**
   * Same two keys and indices as SingleTextBindingImpl's table.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * This class writes only 0 or 1, under this object's lock.
   */
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    sparseIntArray.put(2131296397, 1);
    sparseIntArray.put(2131296595, 2);
  }


  public TextBindingImpl(b_2 bindingComponent, View root, AppCompatTextView textView) {
    super(bindingComponent, root, textView);
  }

  @Override
  public final void f0() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean i0() {
    synchronized (this) {
      // Any nonzero value reports pending work.
      if (this.dirtyFlags == 0L) {
        return false;
      }
      return true;
    }
  }

  @Override
  public final void j0() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // Called after the lock is released.
    m0();
  }
}
