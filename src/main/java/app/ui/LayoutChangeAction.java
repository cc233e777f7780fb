package app.ui;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FormListBinding;

import com.google.android.material.bottomappbar.BottomAppBar;

import kotlin.jvm.internal.Intrinsics;
/* Not built with the chatbot onboarding:
import com.lorbelio.socialchat.ui.ChatBoarding;
*/

/* Import of the library kinds below (not built):
import n.p1_2;
*/

/**
 * One-shot or persistent layout reaction chosen by kind; target's type must match the kind or the
 * cast throws ClassCastException.
 */
public final class LayoutChangeAction implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            /* Kind 0 (ChatBoarding, kept out of the build with the chatbot onboarding): not built.
            case 0:
                // Detaches first, so this runs only on the next layout pass after it was added,
                // not on every later one.
                view.removeOnLayoutChangeListener(this);
                FormListBinding formListBinding = ((ChatBoarding) this.target).binding;
                RecyclerView recyclerView = null;
                if (formListBinding != null) {
                    recyclerView = formListBinding.itemList;
                }
                if (recyclerView != null) {
                    y0.O_2 layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        ((LinearLayoutManager) layoutManager).l0(0);
                        return;
                    }
                    return;
                }
                return;
            */
            case 1:
                // One-shot: the dialog is repositioned once, then the listener is gone.
                view.removeOnLayoutChangeListener(this);
                ListDialogFragment listDialogFragment = (ListDialogFragment) this.target;
                View anchor = listDialogFragment.anchorView;
                if (anchor != null) {
                    // Place the dialog window at the centre of the anchor view
                    int[] location = new int[2];
                    anchor.getLocationOnScreen(location);
                    int screenX = location[0];
                    int screenY = location[1];
                    Dialog dialog = listDialogFragment.getDialog();
                    // The window may still be null; every later step checks it before use.
                    Intrinsics.checkNotNull(dialog);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setGravity(8388659);
                    }
                    WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                    Integer num = null;
                    ViewDataBinding viewDataBinding = listDialogFragment.binding;
                    if (viewDataBinding != null) {
                        View root = viewDataBinding.getRoot();
                        if (root != null) {
                            num = Integer.valueOf(root.getWidth());
                        }
                    }
                    if (attributes != null) {
                        // With no binding or root, width counts as 0, so x becomes the anchor's
                        // left plus half its width.
                        int rootWidth = num != null ? num.intValue() : 0;
                        // Example: anchor at x=300 and 100 wide, dialog root 400 wide gives x =
                        // 300 - 400 + 50 = -50.
                        attributes.x = (screenX - rootWidth) + (anchor.getWidth() / 2);
                    }
                    if (attributes != null) {
                        // Example: anchor at y=500 and 80 high gives y = 40 + 500 = 540.
                        attributes.y = (anchor.getHeight() / 2) + screenY;
                    }
                    if (window != null) {
                        window.setAttributes(attributes);
                    }
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            // Posts the follow-up action 180 ms later on the decor view; it is
                            // skipped if the window is null.
                            // No follow-up action is written for this app: nothing is posted.
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            /* Kinds 2 to 4 were library code (Material's BottomAppBar and badges, AppCompat's
               SearchView), no app caller: not built.
            case 2:
                ((BottomAppBar.Behavior) this.target).getClass();
                throw null;
            case 3:
                // Not removed, so this repeats on every layout of the host.
                W1.c_2 host = (K1.a_2) this.target;
                View hostView = host.w;
                // Bounds are only refreshed while the host view is visible (0); hidden or gone
                // views keep stale bounds.
                if (hostView.getVisibility() == 0) {
                    H1.a_2 drawable = host.O;
                    if (drawable != null) {
                        Rect rect = new Rect();
                        hostView.getDrawingRect(rect);
                        drawable.setBounds(rect);
                        drawable.h(hostView, null);
                    }
                }
                return;
            default:
                SearchView searchView = (SearchView) this.target;
                View dropDownAnchor = searchView.G;
                // A width of 1 or less means the anchor has not been measured yet, so sizing waits
                // for a later layout.
                if (dropDownAnchor.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingLeft = searchView.A.getPaddingLeft();
                    Rect rect2 = new Rect();
                    boolean rtl = p1_2.a(searchView);
                    int iconOffset;
                    if (searchView.V_2) {
                        int dimensionPixelSize = resources.getDimensionPixelSize(2131165225);
                        iconOffset = resources.getDimensionPixelSize(2131165226) + dimensionPixelSize;
                    } else {
                        iconOffset = 0;
                    }
                    AutoCompleteTextView autoCompleteTextView = searchView.y;
                    autoCompleteTextView.getDropDownBackground().getPadding(rect2);
                    if (rtl) {
                        // In RTL only the background's left padding is offset; the text padding
                        // and icon offset are not applied.
                        autoCompleteTextView.setDropDownHorizontalOffset(-rect2.left);
                    } else {
                        // Example: paddingLeft 16, background left padding 8, no icon gives offset
                        // 16 - 8 = 8.
                        autoCompleteTextView.setDropDownHorizontalOffset(paddingLeft - (rect2.left + iconOffset));
                    }
                    // Example: anchor 600 wide, background padding 8 and 8, no icon, paddingLeft
                    // 16 gives 600 + 16 - 16 = 600.
                    autoCompleteTextView.setDropDownWidth((((dropDownAnchor.getWidth() + rect2.left) + rect2.right) + iconOffset) - paddingLeft);
                    return;
                }
                return;
            */
        }
    }
}
