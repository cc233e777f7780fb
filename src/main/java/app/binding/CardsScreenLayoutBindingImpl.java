/*
 * Binds a layout that embeds two other layouts, so its pending state spans itself and two child
 * bindings. invalidateAll marks itself and both children, then requests one rebind.
 * executeBindings clears its own word and then runs each child's pending bindings.
 * hasPendingBindings is true if its own word or either child is dirty. The static tables give each
 * included layout and each keyed view its slot.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.lorbelio.socialchat.R;
import com.yuyakaido.android.cardstackview.CardStackView;

import androidx.databinding.DataBindingComponent;

/**
 * Unlike the other content bindings here, dirty state also covers the animationSettings and
 * swipeListener fields, so f0, i0 and j0 forward to both.
 */
public final class CardsScreenLayoutBindingImpl extends CardStackBindingBase {
  public static final IncludedLayouts includedLayouts;

  // layouts included into this one: their names, binding indices and layout ids
  static {
    // Nine slots in total: index 0 is the root, whose includes are listed in layouts[0]; 1 and 2
    // are the included layouts; 3 through 8 are the six keyed views below.
    includedLayouts = new IncludedLayouts(9);
    includedLayouts.layouts[0] = new String[] {"oop_layout", "match_screen_layout"};
    // Index 1 pairs with the first name and layout id, and index 2 with the second. The three
    // arrays must stay in step.
    includedLayouts.indexes[0] = new int[] {1, 2};
    includedLayouts.layoutIds[0] = new int[] {R.layout.oop_layout, R.layout.match_screen_layout};
  }

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 1 and 2 already belong to the two included layouts above, so this table starts at 3
    // to avoid a collision.
    sViewsWithIds.put(2131296839, 3);
    sViewsWithIds.put(2131296384, 4);
    sViewsWithIds.put(2131296352, 5);
    sViewsWithIds.put(2131296701, 6);
    sViewsWithIds.put(2131296546, 7);
    sViewsWithIds.put(2131296377, 8);
  }

  /**
   * Written only under this object's monitor. invalidateAll stores 0x4 and executeBindings stores
   * 0.
   */
  public long dirtyFlags;

  public CardsScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
      ImageButton firstButton, CardStackView cardStackView, ImageButton secondButton,
      ConstraintImageBinding includedConstraintImage, ButtonOnlyBinding includedButtonOnly,
      ImageButton thirdButton) {
    super(bindingComponent, root, imageView, firstButton, cardStackView, secondButton,
        includedConstraintImage, includedButtonOnly, thirdButton);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // The children run after this binding's own word is cleared and outside its monitor, with
    // animationSettings first.
    executeBindingsOn(animationSettings);
    executeBindingsOn(swipeListener);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The lock covers only this binding's own flags; the field checks run after it is
        // released.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when this binding's own word is zero. The second child is asked only if the
    // first reports nothing pending.
    if (animationSettings.hasPendingBindings()) {
        return true;
    }
    if (swipeListener.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
         // Sets bit 0x4 rather than 0x1; either way i0 stays true until f0 clears it.
         dirtyFlags = 0x4L;
    }
    animationSettings.invalidateAll();
    swipeListener.invalidateAll();
    // m0 runs last, after both fields have had j0.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, because this layout takes no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
