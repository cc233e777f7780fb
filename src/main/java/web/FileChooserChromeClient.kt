/*
 * Chrome client for MainActivity's page. It routes file inputs through the activity, asking for
 * the camera permission first when it is missing, and turns the page's requests for device
 * resources into an Allow or Deny dialog.
 */
package web

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorbelio.socialchat.MainActivity
import com.lorbelio.socialchat.R

/**
 * Answers the page's file inputs: with the camera permission the chooser opens at once, without it
 * the permission is asked and the callback kept for MainActivity.onRequestPermissionsResult.
 */
class FileChooserChromeClient(private val activity: MainActivity) : WebChromeClient() {

		/**
		 * Every branch returns true, which tells the WebView that the app has taken charge of
		 * filePathCallback.
		 */
		override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
			if (!activity.isNetworkAvailable(activity)) {
				Toast.makeText(activity.applicationContext, "No Internet!", Toast.LENGTH_SHORT)
						.show()
				return true
			}
			if (ContextCompat.checkSelfPermission(
							activity, Manifest.permission.CAMERA
												 )
					!= PackageManager.PERMISSION_GRANTED
			) {
				ActivityCompat.requestPermissions(
						activity,
						arrayOf(Manifest.permission.CAMERA),
						MainActivity.PERMISSION_REQUEST_CODE
												 )
				// The callback is kept on the activity because the permission answer arrives
				// later, outside this method.
				activity.permissionCallback = filePathCallback
			}
			else activity.launchImageChooser(filePathCallback)
			return true
		}

		/**
		 * The dialog cannot be cancelled, so every request ends in either grant or deny. Allow
		 * grants exactly the resources the page listed.
		 */
		override fun onPermissionRequest(request: PermissionRequest) {
			// The page gets a device resource (camera, microphone) only when the user allows it.
			AlertDialog.Builder(activity, R.style.DialogStyle)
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
