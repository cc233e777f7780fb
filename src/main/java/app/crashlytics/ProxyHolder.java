/*
 * One class serves two roles, and kind decides which one a given instance plays. The Picasso
 * callbacks assume the target is a ProfileViewHolder, and the swipe callback assumes it is a
 * CardsScreen. Only the matching methods should be reached for each kind.
 */
package app.crashlytics;

import android.view.View;

import com.lorbelio.socialchat.data.Profile;
import com.lorbelio.socialchat.repositories.ProfilesRepository;
import com.lorbelio.socialchat.ui.CardsScreen;
import com.squareup.picasso.Callback;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;

import java.util.List;

import app.ui.DirectionSwitchMap;
import app.ui.ProfileViewHolder;

/**
 * Listener for the cards screen, two in one class. Kind 16 (target: a ProfileViewHolder) is the
 * Picasso callback of a card's image: loaded or failed, the card's progress indicator goes away.
 * Kind 17 (target: the CardsScreen) is the card stack's listener: a card swiped left is passed, one
 * swiped right liked (both saved by the profiles repository), and every swipe is counted by
 * SwipeViewModel.onSwipe.
 */
public final class ProxyHolder implements Callback, CardStackListener {
    public final int kind;
    public final Object target;

    public ProxyHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess() {
        ((ProfileViewHolder) target).binding.progressIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e) {
        ((ProfileViewHolder) target).binding.progressIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onCardSwiped(Direction direction) {
        CardsScreen screen = (CardsScreen) target;
        // The top position already counts the swiped card, so that card is the one just before it.
        int position = screen.getCardLayoutManager().getTopPosition() - 1;
        List<Profile> cards = screen.getAdapter().getCurrentList();
        // Guards against a list that has changed since the swipe. An out-of-range position skips
        // saving, but the swipe is still counted below.
        if (position >= 0 && position < cards.size()) {
            ProfilesRepository repository = screen.getViewModel().getRepository();
            // The switch map turns the direction's ordinal into a case number: 1 is a pass and 2 a
            // like. Any other direction saves nothing.
            switch (DirectionSwitchMap.$SwitchMap$app$model$Direction[direction.ordinal()]) {
                case 1:
                    repository.pass(cards.get(position));
                    break;
                case 2:
                    repository.like(cards.get(position));
                    break;
                default:
                    break;
            }
        }
        // Counted for every swipe, including ones whose card could not be saved.
        screen.getViewModel().onSwipe();
    }
}
