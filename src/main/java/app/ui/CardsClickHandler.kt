/*
 * Handles button clicks on the cards screen, choosing its action from the kind given at
 * construction. Kind 0 opens the current user's web URL, and kinds 1 and 2 swipe right and left.
 * Kind 3 plays an image animation and then hands off to CardAnimationRunnable. Any other kind
 * switches the bottom navigation to the match tab. All state is read from the screen's view model,
 * card layout manager and binding.
 */
package app.ui

import android.view.View
import com.lorbelio.socialchat.MainActivity
import com.lorbelio.socialchat.R
import com.lorbelio.socialchat.data.User
import com.lorbelio.socialchat.ui.CardsScreen
import com.yuyakaido.android.cardstackview.CardStackState

/** Click listener for the cards screen; [kind] selects which button was pressed. */
public class CardsClickHandler(public val screen: CardsScreen, public val kind: Int) : View.OnClickListener {

    public override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val mainActivity = screen.activity as MainActivity
                val user: User? = screen.viewModel.currentUser
                // If the current user or its URL is null, an empty string is passed instead of
                // skipping the call.
                mainActivity.showWebContent(user?.webViewUrl ?: "")
            }
            1 -> {
                // A null layout manager, state or status counts as not idle and gives 0. A tap
                // while a swipe is still moving also gives 0, so it is ignored.
                val status = if (screen.cardLayoutManager?.cardStackState?.status == CardStackState.Status.Idle) 1 else 0
                if (status == 1) {
                    screen.swipeRight()
                }
            }
            2 -> {
                val status = if (screen.cardLayoutManager?.cardStackState?.status == CardStackState.Status.Idle) 1 else 0
                if (status == 1) {
                    screen.swipeLeft()
                }
            }
            3 -> {
                val status = if (screen.cardLayoutManager?.cardStackState?.status == CardStackState.Status.Idle) 1 else 0
                if (status == 1) {
                    // The image starts transparent and collapsed, then grows to 2.5x and fades in
                    // over 300 ms before CardAnimationRunnable runs.
                    screen.binding?.imageView?.setAlpha(0f)
                    // If binding or imageView is null, every call in this chain is skipped, so
                    // CardAnimationRunnable never runs.
                    screen.binding?.imageView?.setScaleX(0f)
                    screen.binding?.imageView?.setScaleY(0f)
                    screen.binding?.imageView?.setVisibility(View.VISIBLE)
                    screen.binding?.imageView?.animate()?.scaleX(2.5f)?.scaleY(2.5f)?.alpha(1f)?.setDuration(300L)
                        ?.withEndAction(CardAnimationRunnable(screen, 0))?.start()
                }
            }
            else -> {
                // Any kind outside 0 to 3 ends up here, for example 4.
                val mainActivity: MainActivity = (screen.requireActivity() as MainActivity)
                mainActivity.binding?.bottomNavigation?.setSelectedItemId(R.id.match)
            }
        }
    }
}
