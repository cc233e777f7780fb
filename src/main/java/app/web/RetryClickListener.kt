/*
 * A dialog button listener that reloads one fixed URL into a given WebView, whichever dialog or
 * button fired it.
 */
package app.web

import android.content.DialogInterface
import android.webkit.WebView

/**
 * The Retry button of the connection error dialog: loads the failing URL again. Kind 0 serves
 * MainActivity's WebView, any other kind WebActivity's; both retry the same way.
 */
class RetryClickListener(val view: WebView, val kind: Int, val url: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        view.loadUrl(url)
    }
}
