package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import X.b_2;

public final class TwoButtonBindingImpl extends TwoButtonBindingBase {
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
    sparseIntArray.put(2131296839, 4);
    sparseIntArray.put(2131296805, 5);
    sparseIntArray.put(2131296793, 6);
    sparseIntArray.put(2131296770, 7);
    sparseIntArray.put(2131296724, 8);
    sparseIntArray.put(2131296713, 1);
    sparseIntArray.put(2131296547, 2);
    sparseIntArray.put(2131296355, 3);
  }


  public TwoButtonBindingImpl(b_2 bindingComponent, View root,
                              AppCompatButton firstButton, AppCompatButton secondButton) {
    super(bindingComponent, root, firstButton, secondButton);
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
