/*
 * Hosts one WebView that opens a start URL taken from the launching intent and checks connectivity
 * before following link navigations. onCreate configures the settings, installs the inner client
 * and then loads the start URL. The client loads a link itself only when the active network
 * reports both available and connected. When offline, and on any reported load error, it blanks
 * the page and shows a dialog whose Retry button receives the WebView and the failing URL.
 */
package com.lorbelio.socialchat.utils

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorbelio.socialchat.R
import androidx.appcompat.app.AppCompatActivity
import app.web.RetryClickListener
import java.util.Objects

class WebActivity : AppCompatActivity() {

    lateinit var webView: WebView
    var initialUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        webView = findViewById(R.id.webview)
        val webSettings: WebSettings = webView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setAllowFileAccess(false)
        webSettings.setAllowContentAccess(true)
        webSettings.setBuiltInZoomControls(false)
        webSettings.setGeolocationEnabled(true)
        webView.setWebViewClient(ConnectionAwareWebViewClient())
        // A missing or empty extra skips the initial load, leaving the WebView with nothing
        // loaded.
        initialUrl = intent.getStringExtra(".initialUrl")
        if (initialUrl != null) {
            if (initialUrl != "") {
                // Load initial app website
                webView.loadUrl(initialUrl!!)
            }
        }
    }

    inner class ConnectionAwareWebViewClient() : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Network info is fetched fresh for each check; any exception while reading it counts
            // as offline.
            val isNetworkAvailable: Boolean = if (connectivityManager != null) {
                try {
                    (connectivityManager.activeNetworkInfo != null
                            && Objects.requireNonNull(
                        connectivityManager.activeNetworkInfo
                    )!!.isAvailable
                            && Objects.requireNonNull(
                        connectivityManager.activeNetworkInfo
                    )!!.isConnected)
                } catch (exception: Exception) {
                    false
                }
            } else {
                false
            }
            if (!isNetworkAvailable) {
                showConnectionError(view, url)
            } else {
                view.loadUrl(url)
            }
            // Returning true in both branches stops the WebView from also loading the URL itself,
            // so the explicit loadUrl call is the only load.
            return true
        }

        fun showConnectionError(view: WebView, url: String) {
            // Clears the current page so stale content is not shown behind the error dialog.
            view.loadUrl("about:blank")
            val builder = AlertDialog.Builder(this@WebActivity)
            builder.setTitle("Error")
            builder.setMessage("Sorry, no connection")
            builder.setPositiveButton(
                "Retry", RetryClickListener(view, 1, url)
            )
            // The dialog cannot be dismissed with Back or an outside tap, so Retry is the only way
            // to close it.
            builder.setCancelable(false)
            builder.show()
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Every load error is reported as a lost connection, whatever its error code or
            // description.
            showConnectionError(view, failingUrl)
        }
    }
}
