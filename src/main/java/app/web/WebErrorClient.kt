/*
 * Handles page events for a WebView hosted by one of two activities, chosen by kind: 0 expects a
 * MainActivity and any other value a WebActivity, so a mismatched host fails with
 * ClassCastException. Link clicks are caught in shouldOverrideUrlLoading, which checks
 * connectivity and either loads the URL in the same view or blanks it and shows a Retry dialog
 * that carries the URL. For kind 0, onPageStarted shows the content frame and onPageFinished
 * flushes cookies and hides it again.
 */
package app.web

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorbelio.socialchat.MainActivity
import com.lorbelio.socialchat.utils.WebActivity
import androidx.appcompat.app.AppCompatActivity

class WebErrorClient(val host: AppCompatActivity?, val kind: Int) : WebViewClient() {
    /**
     * Both branches show the same dialog, and the error code and description are not used.
     */
    override fun onReceivedError(v: WebView, errorCode: Int, description: String, failingUrl: String) {
        when (kind) {
            0 -> showErrorDialog(v, failingUrl)
            else -> showErrorDialog(v, failingUrl)
        }
    }

    override fun shouldOverrideUrlLoading(v: WebView, url: String): Boolean {
        when (kind) {
            0 -> {
                val c = host as MainActivity
                if (!c.isNetworkAvailable(c)) {
                    showErrorDialog(v, url)
                } else {
                    v.loadUrl(url)
                }
                // Returning true stops the WebView's own loading, so loadUrl above is the only
                // load.
                return true
            }
            else -> {
                val c = host as WebActivity
                val mgr = c.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val connected = try {
                    // Any exception while reading network state counts as offline.
                    mgr.activeNetworkInfo != null && mgr.activeNetworkInfo!!.isAvailable && mgr.activeNetworkInfo!!.isConnected
                } catch (ignored: Exception) {
                    false
                }
                if (!connected) {
                    showErrorDialog(v, url)
                    return true
                }
                v.loadUrl(url)
                return true
            }
        }
    }

    override fun onPageStarted(v: WebView?, url: String?, icon: Bitmap?) {
        when (kind) {
            0 -> {
                super.onPageStarted(v, url, icon)
                (host as MainActivity).binding?.contentFrame?.visibility = View.VISIBLE
            }
            else -> super.onPageStarted(v, url, icon)
        }
    }

    override fun onPageFinished(v: WebView?, url: String?) {
        when (kind) {
            0 -> {
                CookieManager.getInstance().flush()
                (host as MainActivity).binding?.contentFrame?.visibility = View.GONE
            }
            else -> super.onPageFinished(v, url)
        }
    }

    private fun showErrorDialog(v: WebView, url: String) {
        when (kind) {
            0 -> {
                val c = host as MainActivity
                // With the web view not visible, kind 0 returns here, so no blank page and no
                // dialog are shown.
                if (c.binding?.webView?.visibility != View.VISIBLE) return
                v.loadUrl("about:blank")
                val d = AlertDialog.Builder(c, 2132017442)
                d.setTitle("Error")
                d.setMessage("Sorry, no connection")
                d.setPositiveButton("Retry", RetryClickListener(v, 0, url))
                // A non-cancelable dialog ignores back and outside taps, so it can only be closed
                // with Retry.
                d.setCancelable(false)
                d.show()
            }
            else -> {
                v.loadUrl("about:blank")
                val d = AlertDialog.Builder(host as WebActivity)
                d.setTitle("Error")
                d.setMessage("Sorry, no connection")
                d.setPositiveButton("Retry", RetryClickListener(v, 1, url))
                d.setCancelable(false)
                d.show()
            }
        }
    }
}
