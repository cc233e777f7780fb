package app.ui

import com.lorbelio.socialchat.MainActivity
import com.lorbelio.socialchat.ui.CardsScreen

class CardsScreenAction(
    private val screen: CardsScreen,
    private val param: Int
) : Function0<Any> {
    /**
     * 0 builds the profile adapter over the activity's results. 1 and 2 both swipe left, and any
     * other value returns the screen itself.
     */
    override fun invoke(): Any {
        return when (param) {
            0 -> ProfileAdapter((this.screen.activity as MainActivity).picasso
                , CardsScreenCallback(screen, 0))
            /* Not built: kind 0 as first written, for a CardsScreen.showProfileDetail and a
               ProfileAdapter(Picasso, (Int, Profile) -> Unit) that do not exist:
            ) { position, profile ->
                screen.showProfileDetail(
                    profile,
                    screen.binding.root,
                    -1,
                    position,
                    false
                )
            }
            */

            1 -> this.screen.swipeLeft()
            2 -> this.screen.swipeLeft()
            else -> screen
        }
    }
}
