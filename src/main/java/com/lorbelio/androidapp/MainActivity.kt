/*
 * Hosts a bottom-navigation screen and a WebView that can replace it, and passes the page's file
 * inputs to the camera or a file picker. showWebContent sets up the WebView once, with a client
 * that shows a loading view and a retry dialog, and a chrome client that handles file and
 * permission requests. If camera permission is missing, a file request's callback waits in
 * pendingFilePathCallback until onRequestPermissionsResult either opens the chooser or answers
 * null. openFileChooser stores the callback and the camera file path in fields, and
 * onActivityResult reads them to answer the page once.
 */
package com.lorbelio.androidapp

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.ducky.app.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.kochava.tracker.Tracker
import com.squareup.picasso.Picasso

import databinding.ActivityMainBinding

import helpers.FileUriHelper
import helpers.ImageRequestHandler

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class MainActivity : AppCompatActivity() {
	private var binding: ActivityMainBinding? = null
	/**
	 * Set only after setupWebView loads a non-blank URL, so a blank URL leaves the WebView to be
	 * set up again on the next showWebContent call.
	 */
	private var urlLoaded = false

	private var photoFile: File? = null
	private var cameraPath: String? = null
	/**
	 * The page's callback waiting for a chooser result; it is cleared after each answer so the
	 * page is answered only once.
	 */
	private var filePathCallback: ValueCallback<Array<Uri>?>? = null
	/**
	 * Holds the file input's callback while the camera permission dialog is open.
	 */
	private var pendingFilePathCallback: ValueCallback<Array<Uri>?>? = null
	/**
	 * onActivityResult ignores results that carry any other request code.
	 */
	private val fileChooserRequestCode = 1

	val picassoInstance: Picasso by lazy {
		Picasso.Builder(this).addRequestHandler(ImageRequestHandler()).build()
	}

	/**
	 * A callback still waiting from an earlier chooser is answered with null before it is
	 * replaced, so that page request does not hang.
	 */
	fun openFileChooser(filePathCallback: ValueCallback<Array<Uri>?>?) {
		val valueCallback = this.filePathCallback
		valueCallback?.onReceiveValue(null)
		this.filePathCallback = filePathCallback

		var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		// A file or path of an earlier call is never taken for this one.
		photoFile = null
		cameraPath = null
		if (packageManager != null) {
			try {
				photoFile = createImageFile()

			} catch (ex: IOException) {
				Log.e("Webview", "Image file creation failed", ex)
			}
			// Without a file for the camera to write into, the camera intent is dropped and the
			// chooser offers only content selection.
			if (photoFile != null) {
				// The "file:" form is what onActivityResult parses when the camera returns no data
				// intent.
				cameraPath = "file:" + photoFile!!.absolutePath
				takePictureIntent.putExtra("PhotoPath", cameraPath)
				takePictureIntent.putExtra(
						MediaStore.EXTRA_OUTPUT, FileUriHelper.getUriForFile(this, photoFile!!))
			} else takePictureIntent = null
		}

		val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
		contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
		contentSelectionIntent.type = "*/*"

		val intentArray: Array<Intent?> = arrayOf(takePictureIntent)

		val chooserIntent = Intent(Intent.ACTION_CHOOSER)
		chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
		chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
		// The camera is offered as an extra choice only when its output file exists.
		if (takePictureIntent != null)
			chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

		startActivityForResult(chooserIntent, fileChooserRequestCode)
	}

	inner class ErrorWebViewClient : WebViewClient() {
		fun showErrorDialog(view: WebView, url: String?) {
			// The dialog is only shown while the WebView is on screen, so errors behind the bottom
			// navigation stay silent.
			if (binding?.webView?.isVisible != true) return
			// Loading about:blank removes the failed page from view behind the dialog.
			view.loadUrl("about:blank")
			val alertDialog = AlertDialog.Builder(
					this@MainActivity, R.style.DialogStyle
												 )
			alertDialog.setTitle("Error")
			alertDialog.setMessage("Sorry, no connection")
			// Retry reloads the failing URL in the same view; since the dialog can't be cancelled,
			// Retry is the only way to dismiss it.
			alertDialog.setPositiveButton(
					"Retry",
					DialogInterface.OnClickListener { dialog, which ->
						view.loadUrl(url!!)
					}
										 )
			alertDialog.setCancelable(false)
			alertDialog.show()
		}

		override fun onPageFinished(view: WebView?, url: String?) {
			// Cookies are written to storage after every finished page.
			CookieManager.getInstance().flush()
			binding?.loadingView?.visibility = View.GONE
		}

		override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
			super.onPageStarted(webView, url, favicon)
			binding?.loadingView?.visibility = View.VISIBLE
		}

		override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
			showErrorDialog(view, failingUrl)
		}

		/**
		 * Returning true with an explicit loadUrl keeps every link inside this WebView; when
		 * offline, the error dialog is shown instead.
		 */
		override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
			if (!isNetworkAvailable(this@MainActivity)) showErrorDialog(view, url)
			else
				view.loadUrl(url)
			return true
		}
	}

	inner class FileChooserChromeClient : WebChromeClient() {

		override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>?>, fileChooserParams: FileChooserParams): Boolean {
			// When offline, only a toast appears and no chooser opens.
			if (!isNetworkAvailable(this@MainActivity)) {
				Toast.makeText(applicationContext, "No Internet!", Toast.LENGTH_SHORT)
						.show()
				return true
			}
			if (ContextCompat.checkSelfPermission(
							this@MainActivity, Manifest.permission.CAMERA
												 )
					!= PackageManager.PERMISSION_GRANTED
			) {
				ActivityCompat.requestPermissions(
						this@MainActivity,
						arrayOf(Manifest.permission.CAMERA),
						requestVideoImageAudioPermission
												 )
				// Kept so that onRequestPermissionsResult can finish this request once the user
				// answers.
				pendingFilePathCallback = filePathCallback
			}
			else openFileChooser(filePathCallback)
			return true
		}

		override fun onPermissionRequest(request: PermissionRequest) {
			// The page gets a device resource (camera, microphone) only when the user allows it.
			AlertDialog.Builder(this@MainActivity, R.style.DialogStyle)
				.setTitle("Allow access?")
				.setMessage("${request.origin} asks to use: ${request.resources.joinToString()}")
				.setPositiveButton("Allow") { _, _ ->
					request.grant(request.resources)
				}
				.setNegativeButton("Deny") { _, _ -> request.deny() }
				.setCancelable(false)
				.show()
		}
	}

	fun showWebContent(url: String) {
		binding?.loadingView?.visibility = View.VISIBLE

		// The WebView's settings and clients are applied only until a URL has been loaded; later
		// calls just show the view.
		if (!urlLoaded) setupWebView(url)

		supportActionBar?.hide()
		binding?.bottomNavigation?.visibility = View.GONE
		binding?.webView?.visibility = View.VISIBLE
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		 /* Request a SDK Controller instance */
		val kochCon = Tracker.getInstance()/* Request the Android application instance */
		val application = applicationContext/* Obtain Kochava App Id from app strings */
		val kochavaAppId: String = getString(R.string.kochava_key)

		 /* Start the Kochava SDK with the app GUID */
		kochCon.startWithAppGuid(application, kochavaAppId)

		binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
		val remoteConfig = FirebaseRemoteConfig.getInstance()
		// Fetch timeout is 60 * 60 = 3600 seconds.
		val modelConfigSettings =
				FirebaseRemoteConfigSettings.Builder().setFetchTimeoutInSeconds(60 * 60)
					.build()
		remoteConfig.setConfigSettingsAsync(modelConfigSettings)
			.addOnCompleteListener {
				// Fetching starts only after the settings have been applied.
				remoteConfig.fetchAndActivate()
			}
		// BottomNavigation item icons would have their original color, otherwise
		binding?.bottomNavigation?.itemIconTintList = null
		binding?.bottomNavigation?.selectedItemId = R.id.cardsScreen

		val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
		binding?.let {
			// Requires the layout to hold a NavHostFragment under nav_host_fragment; otherwise
			// `!!` throws.
			it.bottomNavigation.setupWithNavController(navHostFragment!!.navController)
		}
	}

	@Throws(IOException::class)
	fun createImageFile(): File {
		val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss")
			.format(Date())
		// createTempFile adds a random part between the prefix and ".jpg", so two calls in the
		// same second still get different files.
		val imageFileName = "img_" + timeStamp + "_"
		// If this is null, createTempFile falls back to the default temporary-file directory.
		val storageDir: File? = getExternalCacheDir()
		return File.createTempFile(
				imageFileName /* prefix */, ".jpg" /* suffix */, storageDir /* directory */
								  )
	}

	fun setupWebView(url: String) {
		val webView = binding?.webView!!
		val webSettings = webView.settings
		webSettings.javaScriptEnabled = true
		webSettings.allowFileAccess = true
		webSettings.allowContentAccess = true
		webSettings.builtInZoomControls = false
		webSettings.setGeolocationEnabled(true)
		webSettings.domStorageEnabled = true
		webView.webViewClient = ErrorWebViewClient()
		webView.webChromeClient = FileChooserChromeClient()
		// For a blank URL, nothing loads, the loading view is hidden and urlLoaded stays false.
		if (url.isNotBlank()) {
			binding?.webView?.loadUrl(url)
			urlLoaded = true
		} else
			binding?.loadingView?.visibility = View.GONE
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Results for other request codes, or results arriving with no waiting callback, are
		// ignored.
		if (requestCode != fileChooserRequestCode || filePathCallback == null) return
		// A cancelled chooser answers the page with nothing.
		if (resultCode != RESULT_OK) {
			filePathCallback!!.onReceiveValue(null)
			filePathCallback = null
			return
		}

		// A picker result carries a data URI, which wins. A data intent without a URI means the
		// camera, so photoFile is used. With no intent at all, cameraPath is used, or null if
		// there is none.
		val results: Array<Uri>? = if (data != null) {
			val dataString = data.dataString
			if (dataString != null) {
				arrayOf(Uri.parse(dataString))
			} else {
				arrayOf(Uri.parse(photoFile?.toURI().toString()))
			}
		} else {
			if (cameraPath != null) arrayOf(Uri.parse(cameraPath)) else null
		}

		filePathCallback!!.onReceiveValue(results)
		filePathCallback = null
	}

	override fun onBackPressed() {
		// While the WebView is visible, back moves through page history and never leaves the
		// activity; at the first page it does nothing.
		if (binding?.webView?.isVisible == true) {
			if (binding?.webView?.canGoBack()!!)
				binding?.webView?.goBack()
		}
		else
			super.onBackPressed()
	}
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		if (requestCode == requestVideoImageAudioPermission) {
			// all() returns true on an empty array, so an empty grantResults (an interrupted
			// request) counts as granted.
			val permissionGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }

			if (permissionGranted) openFileChooser(pendingFilePathCallback)
			// A refusal answers the page's file input with nothing, so it can ask again.
			else pendingFilePathCallback?.onReceiveValue(null)
			pendingFilePathCallback = null
		}
		else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		}
	}

	/**
	 * Returns true only when an active network is both available and connected; a null context, no
	 * active network, or any exception gives false.
	 */
	fun isNetworkAvailable(context: Context?): Boolean {
		if (context != null) {
			val manager = context.getSystemService(
					Context.CONNECTIVITY_SERVICE
												 ) as ConnectivityManager

			try {
				if (manager.activeNetworkInfo != null) {
					return manager.activeNetworkInfo!!.isAvailable && manager.activeNetworkInfo!!.isConnected
				}
			}
			catch (e: Exception) {
				return false
			}
		}
		return false
	}

	companion object {
		/**
		 * Request code shared by the camera permission request and its result handler.
		 */
		const val requestVideoImageAudioPermission = 0
	}
}
