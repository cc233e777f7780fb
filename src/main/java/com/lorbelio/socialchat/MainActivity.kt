/*
 * Shows a bottom-navigation screen and, on demand, a full-screen WebView, and connects the page's
 * file inputs to Android's camera and content pickers. onCreate starts the tracker, applies
 * remote-config settings and links the bottom navigation to the nav host. showWebContent later
 * swaps the visible content for the WebView, configuring and loading it until a load has
 * succeeded. launchImageChooser stores the page's callback and a photo location, then starts a
 * chooser; onActivityResult answers that callback from the result or the stored photo path and
 * clears it. onRequestPermissionsResult passes permissionCallback to launchImageChooser only when
 * every requested permission is granted.
 */
package com.lorbelio.socialchat

import app.binding.WebViewBindingBase
import com.squareup.picasso.Picasso
import web.FileChooserChromeClient
import app.web.WebErrorClient
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.kochava.tracker.Tracker
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Files
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.util.Date

class MainActivity  : AppCompatActivity() {
    /**
     * Built on first use with this activity as its Context.
     */
    val picasso: Picasso by lazy {
        Picasso.Builder(this).build()
    }
    /**
     * Null until onCreate sets the content view; most uses go through safe calls, but setupWebView
     * asserts it with !!.
     */
    var binding: WebViewBindingBase? = null
    private val FILE_CHOOSER_REQUEST_CODE = 1
    /**
     * Set after a load, so showWebContent configures and loads the WebView only until one
     * non-blank URL has been loaded.
     */
    private var urlLoaded = false
    /**
     * Where the camera is told to write its picture; launchImageChooser resets it and may repoint
     * it, and onActivityResult reads it when the result has no data string.
     */
    private var photoFile: File? = null
    /**
     * The "file:" string form of photoFile, used by onActivityResult when the result carries no
     * Intent.
     */
    private var photoPath: String? = null
    /**
     * The page's pending file-input callback; at most one is held, and an older one is answered
     * with null before it is replaced.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Handed to launchImageChooser when permissions are granted, answered with null when they are
     * refused, and cleared either way.
     */
    var permissionCallback: ValueCallback<Array<Uri>>? = null
    /**
     * When not blank, it is appended as a query parameter, e.g. url "u" with id "7" loads
     * "u?adgroup_id=7".
     */
    var adGroupId: String? = ""

    companion object {
        /**
         * The only request code handled in onRequestPermissionsResult; other codes go to super.
         */
        const val PERMISSION_REQUEST_CODE = 0
    }

    /**
     * True only for a non-null context whose active network is both available and connected; any
     * exception from the query yields false.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        context?.apply {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return try {
                connectivityManager.activeNetworkInfo != null
                        && connectivityManager.activeNetworkInfo!!.isAvailable
                        && connectivityManager.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                false
            }
        }
        // Reached only when context is null.
        return false;
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Start the Kochava SDK.
        Tracker.getInstance().startWithAppGuid(applicationContext, getString(R.string.kochava_app_id))
        binding = DataBindingUtil.setContentView<WebViewBindingBase>(
            this,
            R.layout.activity_main
        )
        val configStore = FirebaseRemoteConfig.getInstance()

        val fetchSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()

        // Activation of the last fetched values is chained after the settings call completes,
        // whether it succeeded or failed.
        configStore.setConfigSettingsAsync(fetchSettings).addOnCompleteListener { configStore.activate() }

        // A null tint list shows the item icons in their own colors.
        binding?.bottomNavigation?.itemIconTintList = null;
        binding?.bottomNavigation?.selectedItemId = R.id.profile;

        //Catch bar clicking
        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        binding?.apply {
            // The !! throws if no NavHostFragment is found at nav_host_fragment; after this, item
            // selection drives navigation.
            bottomNavigation.setupWithNavController(navHostFragment!!.navController)
        }
    }

    /**
     * Settings and clients are applied on every call, but a blank URL loads nothing, hides the
     * content frame and leaves urlLoaded false, so a later call tries again.
     */
    fun setupWebView(url: String) {
        binding?.webView!!.apply {
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.allowContentAccess = true
            settings.builtInZoomControls = false
            settings.setGeolocationEnabled(true);
            settings.domStorageEnabled = true

            webViewClient = WebErrorClient(this@MainActivity, 0)
            webChromeClient = FileChooserChromeClient(this@MainActivity)
        }
        if (!url.isNullOrBlank()) {
            if (!adGroupId.isNullOrBlank())
                binding?.webView?.loadUrl("${url}?adgroup_id=${adGroupId}")
            else
                binding?.webView?.loadUrl(url)
            urlLoaded = true
        } else {
            binding?.contentFrame?.visibility = View.GONE
        }
    }

    /**
     * The frame is shown before setupWebView, which hides it again when the URL is blank, while
     * the action bar and navigation are still hidden below.
     */
    fun showWebContent(url: String) {
        binding?.contentFrame?.visibility = View.VISIBLE
        if (!urlLoaded) {
            setupWebView(url)
        }

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }
        binding?.bottomNavigation?.visibility = View.GONE
        binding?.webView?.visibility = View.VISIBLE
    }

    fun launchImageChooser(callback: ValueCallback<Array<Uri>>?) {
        // Answers any earlier unanswered callback with null so that page request is not left
        // waiting.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = callback
        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A file or path of an earlier call is never taken for this one.
        photoFile = null
        photoPath = null
        if (packageManager != null) {
            try {
                // Timestamped prefix in the external cache directory; if that directory is null,
                // createTempFile falls back to the default temp directory.
                photoFile = File.createTempFile(
                    "img_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_",
                    ".jpg",
                    externalCacheDir
                );
            } catch (ex: IOException) {
                // photoFile stays null, so the camera intent is dropped below and only the content
                // picker is offered.
                Log.e("Webview", "Image file creation failed", ex);
            }
            if (photoFile != null) {
                photoPath = "file:" + photoFile?.absolutePath;
                takePictureIntent?.putExtra("PhotoPath", photoPath);
                val providerURI = "${packageName}.fileprovider"
                // Tried in order: a FileProvider URI for the temp file, a FileProvider URI for a
                // copy in cacheDir/IMAGE_CACHE, a hand-built content URI under filesDir/my_images,
                // then a file URI.
                val photoURI: Uri = try {
                    Log.i("AIC", "Try get URI for scope storage - content://");
                    FileProvider.getUriForFile(this, providerURI, photoFile!!)
                } catch (e: Exception) {
                    try {
                        Log.e("AIC", e.message.toString());
                        Log.w(
                            "AIC",
                            "ANR Risk -- " +
                                    "Copying the file the location cache to avoid 'external-files-path' bug for N+ devices"
                        );
                        val imageCacheDir = File(cacheDir, "IMAGE_CACHE");
                        imageCacheDir.mkdirs()
                        val imageCache = File(imageCacheDir, photoFile!!.name)
                        var inputStream: InputStream? = null
                        var outputStream: OutputStream? = null
                        try {
                            inputStream = FileInputStream(photoFile)
                            outputStream = FileOutputStream(imageCache)
                            val buffer = ByteArray(8192)
                            var length = inputStream.read(buffer)
                            // read returns -1 at end of stream, which ends the loop.
                            while (length >= 0) {
                                outputStream.write(buffer, 0, length)
                                length = inputStream.read(buffer)
                            }
                            Log.i(
                                "AIC",
                                "Completed Android N+ file copy. Attempting to return the cached file"
                            );
                            FileProvider.getUriForFile(this, providerURI, imageCache)
                                // The camera writes to the copy, so the result reports the copy.
                                .also { photoFile = imageCache; photoPath = "file:" + imageCache.absolutePath }
                        } catch (ex: Exception) {
                            Log.e("AIC", ex.message.toString());
                            Log.i("AIC", "Trying to provide URI manually");
                            // Built without FileProvider; photoFile and photoPath are repointed to
                            // filesDir/my_images/<name> so onActivityResult reads the matching
                            // path.
                            val desiredUri = "content://$providerURI/files/my_images/"
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                Files.createDirectories(
                                    Paths.get(filesDir.path, "my_images")
                                )
                            } else {
                                val myImageDir = File(filesDir, "my_images")
                                if (!myImageDir.exists()) {
                                    myImageDir.mkdirs()
                                }
                            }
                            Uri.parse(desiredUri + photoFile!!.name)
                                .also { photoFile = File(filesDir, "my_images/" + photoFile!!.name); photoPath = "file:" + photoFile!!.absolutePath }
                        } finally {
                            inputStream?.close()
                            outputStream?.close()
                        }
                    } catch (ex: Exception) {
                        Log.e("AIC", ex.message.toString());
                        var fallbackURI: Uri? = null
                        // Only below API 29: a file URI for the same name in the external cache
                        // directory; photoFile and photoPath are not changed here.
                        if (Build.VERSION_CODES.Q > Build.VERSION.SDK_INT) {
                            val cacheDirectory = externalCacheDir
                            if (cacheDirectory != null) {
                                try {
                                    Log.i(
                                        "AIC",
                                        "Use External storage, do not work for OS 29 and above"
                                    );
                                    fallbackURI = Uri.fromFile(File(cacheDirectory.path, photoFile!!.name));
                                } catch (e: Exception) {
                                    Log.e("AIC", e.message.toString());
                                }
                            }
                        }
                        // With no cache-directory URI, the file URI of photoFile is used.
                        fallbackURI ?: run {
                            Log.i("AIC", "Try get URI using file://")
                            Uri.fromFile(photoFile)
                        }
                    }
                }
                takePictureIntent?.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            } else {
                // A missing photo file drops the camera option; a null packageManager instead
                // keeps the camera intent without an output location.
                takePictureIntent = null
            }
        }
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "*/*"
        // intentArray is only used when takePictureIntent is not null.
        val intentArray = if (takePictureIntent != null) {
            arrayOf(takePictureIntent)
        } else {
            val take_a_picture_intent: Intent? = null
            arrayOf(take_a_picture_intent)
        }
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        if (takePictureIntent != null)
            // Offers the camera next to the content picker in the chooser.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        // The result comes back to onActivityResult under this code.
        startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            FILE_CHOOSER_REQUEST_CODE -> {
                // With no stored callback there is nothing to answer.
                if (filePathCallback == null) return
                // A cancelled chooser answers the page with nothing.
                if (resultCode != RESULT_OK) {
                    filePathCallback!!.onReceiveValue(null)
                    filePathCallback = null
                    return
                }
                // Picked content gives its data string; data without one falls back to photoFile's
                // URI; no data uses photoPath; with no photoPath the page gets null.
                val result: Array<Uri>?
                if (data != null) {
                    val dataString = data.dataString
                    result = if (dataString != null) {
                        arrayOf(Uri.parse(dataString))
                    } else {
                        arrayOf(Uri.parse(photoFile?.toURI().toString()))
                    }
                } else if (photoPath != null) {
                    result = arrayOf(Uri.parse(photoPath))
                } else {
                    result = null
                }
                filePathCallback!!.onReceiveValue(result)
                // Cleared so a later chooser does not answer this page request a second time.
                filePathCallback = null
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // An empty permissions array skips the loop and counts as granted.
                var permissionGranted = true
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        permissionGranted = false
                    }
                }
                if (permissionGranted) {
                    launchImageChooser(permissionCallback)
                } else {
                    // A refusal answers the page's file input with nothing, so it can ask again.
                    permissionCallback?.onReceiveValue(null)
                }
                // Safe to clear after launching, since launchImageChooser has already copied it
                // into filePathCallback.
                permissionCallback = null
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onBackPressed() {
        // While the WebView is visible, back steps through page history and otherwise does
        // nothing; the activity is left only when the WebView is hidden.
        if (binding?.webView?.visibility == View.VISIBLE) {
            if (binding?.webView?.canGoBack() == true) {
                binding?.webView?.goBack()
            }
        } else {
            super.onBackPressed()
        }
    }
}
