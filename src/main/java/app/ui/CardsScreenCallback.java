package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.lorbelio.socialchat.MainActivity;
import com.lorbelio.socialchat.ui.CardsScreen;

import java.util.ArrayList;

import app.binding.CardStackBindingBase;
import app.binding.ConstraintImageBinding;
import app.callbacks.MenuSelectionHandler;

/**
 * Variant 0 opens the card menu. Variants 1–3 act only on true: they show the rate dialog, reveal
 * the animation settings, or show the web view. Any other variant loads an image from a string.
 */
public final class CardsScreenCallback extends b5.j_2 implements a5.l_2 {
    public final int variant;
    public final CardsScreen screen;

    public CardsScreenCallback(CardsScreen cardsScreen, int variant) {
        super(1);
        this.variant = variant;
        this.screen = cardsScreen;
    }

    @Override
    public final Object n(Object obj) {
        switch (this.variant) {
            case 0: {
                View anchorView = (View) obj;
                b5.i.e("it", anchorView);
                CardsScreen cardsScreen = this.screen;
                cardsScreen.getClass();
                ArrayList arrayList = new ArrayList();
                // Three menu entries are passed with the anchor view, so the list dialog and its
                // selection handler share that anchor.
                arrayList.add(cardsScreen.s(2131951657));
                arrayList.add(cardsScreen.s(2131951643));
                arrayList.add(cardsScreen.s(2131951644));
                MenuSelectionHandler menuSelectionHandler = new MenuSelectionHandler(cardsScreen, 2, anchorView);
                ListDialogFragment listDialogFragment = new ListDialogFragment(arrayList, menuSelectionHandler, anchorView);
                listDialogFragment.f0(cardsScreen.n(), "ListDialog");
                return P4.j_2.a;
            }
            case 1: {
                b5.i.b((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    new RateDialogFragment().f0(this.screen.n(), "RateDialog");
                }
                return P4.j_2.a;
            }
            case 2: {
                b5.i.b((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    CardStackBindingBase cardStackBindingBase = this.screen.binding;
                    X.e_2 animationSettings;
                    View rootView;
                    // Does nothing when the binding or its animationSettings binding is null.
                    if (cardStackBindingBase != null && (animationSettings = cardStackBindingBase.animationSettings) != null) {
                        rootView = animationSettings.m;
                    } else {
                        rootView = null;
                    }
                    if (rootView != null) {
                        rootView.setVisibility(0);
                    }
                }
                return P4.j_2.a;
            }
            case 3: {
                b5.i.b((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    this.screen.showWebView();
                }
                return P4.j_2.a;
            }
            default: {
                String str = (String) obj;
                // A null string is skipped, and so is any string for which x0 is true.
                if (str != null && !i5.k_2.x0(str)) {
                    CardsScreen cardsScreen2 = this.screen;
                    C4.F_2 request = ((MainActivity) cardsScreen2.T()).getLazyResult().e(str);
                    request.d = true;
                    request.a();
                    request.c = true;
                    CardStackBindingBase cardStackBindingBase2 = cardsScreen2.binding;
                    ConstraintImageBinding swipeListener;
                    ImageView imageView;
                    if (cardStackBindingBase2 != null && (swipeListener = cardStackBindingBase2.swipeListener) != null) {
                        imageView = swipeListener.iconView;
                    } else {
                        imageView = null;
                    }
                    // The target view may be null when the binding is missing.
                    request.c(imageView, null);
                }
                return P4.j_2.a;
            }
        }
    }
}
