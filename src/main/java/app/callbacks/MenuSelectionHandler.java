/*
 * Dialog click handler for the card menu that turns any menu choice into the confirmation step. It
 * forwards the same dialog and position to a ScreenDialogClickListener of kind 0 built for the
 * same screen, so the menu's own behaviour lives there.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.View;

import com.lorbelio.socialchat.ui.CardsScreen;

import app.ui.ScreenDialogClickListener;

/**
 * Choice in a card's menu (kind 2, the only kind: the menu opened from the card's menu button,
 * anchorView). Whichever entry is chosen, the menu closes and the confirmation dialog follows
 * (ScreenDialogClickListener 0); confirming skips the card.
 */
public final class MenuSelectionHandler implements DialogInterface.OnClickListener {
    public final CardsScreen screen;
    public final int kind;
    public final View anchorView;

    public MenuSelectionHandler(CardsScreen screen, int kind, View anchorView) {
        this.screen = screen;
        this.kind = kind;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // A fresh listener per click; which is passed through unchanged, so the confirmation logic
        // sees the entry that was chosen.
        new ScreenDialogClickListener(0, screen).onClick(dialogInterface, which);
    }
}
