/*
 * A one-argument function object on a CardsScreen whose variant picks one of five actions, each
 * returning Unit. Variant 0 takes an anchor view and opens a list dialog of three strings, whose
 * choices go to a MenuSelectionHandler. Variants 1 to 3 take a Boolean and act only on true: they
 * show the rate dialog, make the animation settings view visible, or call showWebView. Any other
 * variant takes a String URL and loads it with Picasso into the swipe listener's icon view.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorbelio.socialchat.MainActivity;
import com.lorbelio.socialchat.ui.CardsScreen;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import app.binding.CardStackBindingBase;
import app.binding.ConstraintImageBinding;
import app.callbacks.MenuSelectionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CardsScreenCallback extends Lambda implements Function1 {
    public final int variant;
    public final CardsScreen screen;

    public CardsScreenCallback(CardsScreen cardsScreen, int variant) {
        // super(1) declares arity 1, matching the single argument that invoke reads.
        super(1);
        this.variant = variant;
        this.screen = cardsScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                View anchorView = (View) obj;
                // Throws at once if the anchor view is null, before any dialog is built.
                Intrinsics.checkNotNullParameter(anchorView, "it");
                CardsScreen cardsScreen = this.screen;
                cardsScreen.getClass();
                // The strings are added in a fixed order, and the list dialog gets them in that
                // order.
                ArrayList arrayList = new ArrayList();
                arrayList.add(cardsScreen.getString(2131951657));
                arrayList.add(cardsScreen.getString(2131951643));
                arrayList.add(cardsScreen.getString(2131951644));
                MenuSelectionHandler menuSelectionHandler = new MenuSelectionHandler(cardsScreen, 2, anchorView);
                ListDialogFragment listDialogFragment = new ListDialogFragment(arrayList, menuSelectionHandler, anchorView);
                listDialogFragment.show(cardsScreen.getChildFragmentManager(), "ListDialog");
                return Unit.INSTANCE;
            }
            case 1: {
                // A null argument fails here, and a non-Boolean fails at the cast below, in each
                // of the Boolean variants.
                Intrinsics.checkNotNull(obj);
                if (((Boolean) obj).booleanValue()) {
                    new RateDialogFragment().show(this.screen.getChildFragmentManager(), "RateDialog");
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNull(obj);
                if (((Boolean) obj).booleanValue()) {
                    CardStackBindingBase cardStackBindingBase = this.screen.binding;
                    ViewDataBinding animationSettings;
                    View rootView;
                    // Either the binding or its animationSettings may be null, and then nothing is
                    // shown.
                    if (cardStackBindingBase != null && (animationSettings = cardStackBindingBase.animationSettings) != null) {
                        rootView = animationSettings.getRoot();
                    } else {
                        rootView = null;
                    }
                    if (rootView != null) {
                        // 0 is View.VISIBLE.
                        rootView.setVisibility(0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNull(obj);
                if (((Boolean) obj).booleanValue()) {
                    this.screen.showWebView();
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                // Null and blank values skip loading. For example, a string of only spaces is
                // blank and loads nothing.
                if (str != null && !StringsKt.isBlank(str)) {
                    CardsScreen cardsScreen2 = this.screen;
                    // requireActivity throws when the fragment is not attached, and the cast
                    // expects the host to be MainActivity.
                    RequestCreator request = ((MainActivity) cardsScreen2.requireActivity()).getPicasso().load(str);
                    // The request is sized to the target view, cropped from the center, and shown
                    // without a fade.
                    request.fit();
                    request.centerCrop();
                    request.noFade();
                    CardStackBindingBase cardStackBindingBase2 = cardsScreen2.binding;
                    ConstraintImageBinding swipeListener;
                    ImageView imageView;
                    if (cardStackBindingBase2 != null && (swipeListener = cardStackBindingBase2.swipeListener) != null) {
                        imageView = swipeListener.iconView;
                    } else {
                        imageView = null;
                    }
                    // When the binding or swipeListener is null, imageView stays null and is
                    // passed to into as is. The callback is null, so nothing is told about success
                    // or failure.
                    request.into(imageView, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
