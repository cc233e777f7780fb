/*
 * Prepares the start screen for a known user: it gets attribution from awaitDelay with a timeout
 * that depends on the label, stores the ad group id on the activity, sets up the views, and for
 * labelled users moves on after a second.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import com.lorbelio.socialchat.MainActivity
import com.lorbelio.socialchat.data.User
import com.lorbelio.socialchat.data.UserLabelType
import com.lorbelio.socialchat.ui.StartScreen

class StartScreenSetup(
    private val startScreen: StartScreen,
    private val user: User
) {
    suspend operator fun invoke() {
        // WEBVIEW users get 6000 ms, every other label gets 4000 ms.
        val timeoutMs = if (user.label == UserLabelType.WEBVIEW) 6000L else 4000L
        val attribution = startScreen.awaitDelay(timeoutMs)

        (startScreen.requireActivity() as MainActivity).apply {
            // Falls back to an empty string when attribution is null or its JSON has no
            // ad_group_id.
            adGroupId = attribution?.json?.toJSONObject()?.takeIf { it.has("ad_group_id") }
                ?.getString("ad_group_id") ?: ""
        }

        startScreen.binding?.apply {
            // Only NONE users see the form; every other label sees the progress indicator alone.
            rootLayout?.visibility = if (user.label == UserLabelType.NONE) View.VISIBLE else View.GONE
            progressIndicator?.visibility = if (user.label != UserLabelType.NONE) View.VISIBLE else View.GONE

            cancelButton?.setOnClickListener { startScreen.goBackToMainScreen() }
            confirmButton?.setOnClickListener { startScreen.updateLocation() }
        }

        if (user.label != UserLabelType.NONE) {
            // After 1000 ms on the main looper, WEBVIEW goes to the encouragement screen and any
            // other non-NONE label goes to the cards screen.
            Handler(Looper.getMainLooper()).postDelayed(
                Runnable { if (user.label == UserLabelType.WEBVIEW) startScreen.toEncouragementScreen()
                else startScreen.toCardsScreen() }
            , 1000)
        }
    }
}
