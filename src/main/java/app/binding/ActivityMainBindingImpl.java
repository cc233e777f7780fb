/*
 * Binds a layout with no variables or observable fields, so its only state is one dirty word.
 * invalidateAll sets the word and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view. All three hold this object's monitor
 * while they touch the word.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.DataBindingComponent;

public final class ActivityMainBindingImpl extends WebViewBindingBase {
  /**
   * Four distinct keys map to indices 1 through 4, each used once. A repeated key would overwrite
   * its index.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * This class writes only 0 or 1, under this object's lock.
   */
  public long dirtyFlags;

  static {
    // The table is filled once, during class initialization, and this class does not change it
    // afterward.
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    sparseIntArray.put(2131296633, 1);
    sparseIntArray.put(2131296371, 2);
    sparseIntArray.put(2131296877, 3);
    sparseIntArray.put(2131296554, 4);
  }


  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
                            BottomNavigationView bottomNavigation, FrameLayout contentFrame,
                            WebView webView) {
    super(bindingComponent, root, bottomNavigation, contentFrame, webView);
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
    // Returns false for every variable id and ignores the value, so no variable is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so no field change marks this binding dirty.
    return false;
  }
}
