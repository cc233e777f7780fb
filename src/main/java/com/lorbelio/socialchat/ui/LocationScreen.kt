/*
 * Asks for location and notification permission, locates the user once, then sends them on to a
 * screen chosen by their label. A location grant leads to onPermissionGranted, which reads the
 * last known fix through the fused client and hands it to LocationScreenCallback. The view model's
 * stateLive, loading and coordinates LiveData feed back into this screen through observers.
 * Notifications are scheduled only once POST_NOTIFICATIONS is granted. A finished schedule, a
 * notification denial and the "later" choice after a location denial all end in
 * navigateToLabelScreen. locationViewModel.user is set from the navigation arguments in
 * onCreateView, before the other methods read its label.
 */
package com.lorbelio.socialchat.ui

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorbelio.socialchat.R
import com.lorbelio.socialchat.data.UserLabelType
import com.lorbelio.socialchat.utils.AlarmReceiver
import app.binding.ButtonFrameBinding
import app.compat.NotificationChannelHelper as NotificationHelper
import app.ui.DismissDialogListener
import app.ui.ClickHandler
import app.ui.LocationScreenCallback
import app.ui.ScreenDialogClickListener
import app.ui.LocationScreenArgs
import app.viewmodel.LocationViewModel
import java.util.Calendar
import java.util.Date

class LocationScreen : Fragment() {

    private var binding: ButtonFrameBinding? = null
    val locationViewModel: LocationViewModel by viewModels()
    private val labelViewModel: LocationScreenArgs by navArgs()
    /**
     * The two request codes tell the two permission results apart in onRequestPermissionsResult.
     */
    val locationPermissionRequestCode = 93445
    private val notificationPermissionRequestCode = 91545
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * GONE also removes contentFrame from layout, so hiding it frees its space rather than leaving
     * a blank area.
     */
    fun setProgressVisible(visible: Boolean) {
        binding?.contentFrame?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        /** The progress view, as LocationScreenCallback switches it. */
        @JvmStatic
        fun setViewVisibility(screen: LocationScreen, visible: Boolean) = screen.setProgressVisible(visible)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view is inflated with attachToRoot false, because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.location_screen_layout, container, false))
        val context = requireActivity()
        // navigateToLabelScreen and scheduleNotifications read the label from this user, so it
        // must be assigned before any observer or click can reach them.
        locationViewModel.user = labelViewModel.user
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        val locationRequest = LocationRequest.create().apply {
            interval = 1000
            fastestInterval = 500
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        binding?.actionButton?.setOnClickListener {
            ClickHandler(3, this).onClick(it)
        }
        // STATE_DONE leads to scheduling (LocationScreenCallback), or to a permission request if
        // notifications are not yet allowed.
        locationViewModel.stateLive.observe(viewLifecycleOwner) {
            LocationScreenCallback(this, 3).invoke(it)
        }
        locationViewModel.loading.observe(viewLifecycleOwner) { visible ->
            setProgressVisible(visible)
        }
        // Each fix posts coordinates, which start the label request.
        locationViewModel.coordinates.observe(viewLifecycleOwner) {
            LocationScreenCallback(this, 1).invoke(it)
        }
        return binding?.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Android can deliver empty arrays when a request is interrupted, and this case is skipped
        // without showing a dialog or navigating.
        if (permissions.isEmpty()) return
        // Location counts as allowed if any one entry is granted. For example, coarse granted with
        // fine denied still starts locating.
        if (requestCode == locationPermissionRequestCode) {
            var permissionAllowed = false
            for (i in permissions.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    permissionAllowed = true
                }
            }
            // On denial the dialog offers two choices. The positive "later" button goes straight
            // on to navigateToLabelScreen.
            if (permissionAllowed) {
                onPermissionGranted()
            } else {
                MaterialAlertDialogBuilder(requireActivity()).apply {
                    setMessage(getString(R.string.register_geolocation_tracking_denied_body))
                    setNegativeButton(getString(R.string.description_ok), ScreenDialogClickListener(1, this@LocationScreen))
                    setPositiveButton(getString(R.string.fragment_unlock_later), DialogInterface.OnClickListener { _, _ -> navigateToLabelScreen() })
                }.create().show()
            }
        }
        // Notification permission needs every entry granted. A grant re-enters
        // scheduleNotifications, which now passes its permission check and schedules.
        if (requestCode == notificationPermissionRequestCode) {
            var permissionAllowed = true
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    permissionAllowed = false
                }
            }
            if (permissionAllowed)
                scheduleNotifications()
            else
                navigateToLabelScreen()
        }
    }

    /**
     * A WEBVIEW label goes to chatBoarding when the remote flag enable_chat_boarding is true,
     * otherwise to shopScreen. Any other label goes to libraryScreen. If binding is null, nothing
     * navigates.
     */
    fun navigateToLabelScreen() {
        if (locationViewModel.user.label == UserLabelType.WEBVIEW
            && FirebaseRemoteConfig.getInstance().getBoolean("enable_chat_boarding")
        ) {
            binding?.let {
                it.root?.findNavController()
                    ?.navigate(R.id.chatBoarding, Bundle(), null)
            }
        } else if (locationViewModel.user.label == UserLabelType.WEBVIEW) {
            binding?.let {
                it.root?.findNavController()
                    ?.navigate(R.id.shopScreen, Bundle(), null)
            }
        } else {
            binding?.let {
                it.root?.findNavController()
                    ?.navigate(R.id.libraryScreen, Bundle(), null)
            }
        }
    }

    fun onPermissionGranted() {
        // The isLocating flag stops a second grant or tap from starting another lookup while one
        // is running.
        if (!this.locationViewModel.isLocating) {
            this.locationViewModel.isLocating = true
            // postValue reaches the loading observer, which shows contentFrame through
            // setProgressVisible.
            this.locationViewModel.loading.postValue(true)
            // lastLocation can succeed with a null location when no fix is cached. That value is
            // passed on as it is.
            fusedLocationClient?.lastLocation
                ?.addOnSuccessListener { location ->
                    LocationScreenCallback(this, 0).invoke(location)
                }
        }
    }

    fun scheduleNotifications() {
        // Without the permission, the request's result comes back to onRequestPermissionsResult
        // under notificationPermissionRequestCode.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Alarms are set only for the WEBVIEW label, but navigation at the end happens for
            // every label once permission is held.
            if (locationViewModel.user.label == UserLabelType.WEBVIEW) {
                val now = Calendar.getInstance()
                now.time = Date()

                // One-time reminder after the configured delay in minutes
                val context = requireContext()
                val hour = now.get(Calendar.HOUR_OF_DAY)
                val minute = now.get(Calendar.MINUTE)
                NotificationHelper.createChannel(context)
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // Request codes 125 and 123 keep the one-time and repeating broadcasts as separate
                // pending intents. FLAG_CANCEL_CURRENT replaces an earlier one with the same code
                // instead of reusing it.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    125,
                    Intent(context, AlarmReceiver::class.java),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
                )
                val triggerTime = Calendar.getInstance()
                triggerTime.timeInMillis = System.currentTimeMillis()
                triggerTime.set(Calendar.HOUR_OF_DAY, hour)
                triggerTime.set(Calendar.MINUTE, minute)
                // Worked example: with push_notification_delay 30 at 10:15, the one-time alarm is
                // set for 10:45.
                triggerTime.add(Calendar.MINUTE, FirebaseRemoteConfig.getInstance().getLong("push_notification_delay").toInt())
                // RTC_WAKEUP counts in wall-clock time and wakes the device when the alarm is due.
                alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime.timeInMillis, pendingIntent)

                // Repeating reminder, the same delay is used as minutes, hours and interval in hours
                val repeatContext = requireContext()
                val repeatHour = now.get(Calendar.HOUR_OF_DAY)
                val repeatMinute = now.get(Calendar.MINUTE)
                NotificationHelper.createChannel(repeatContext)
                val repeatAlarmManager = repeatContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val intent = Intent(repeatContext, AlarmReceiver::class.java)
                intent.putExtra("REPEATED_NOTIFICATION", true)
                val repeatIntent = PendingIntent.getBroadcast(
                    repeatContext,
                    123,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
                )
                val repeatTime = Calendar.getInstance()
                repeatTime.timeInMillis = System.currentTimeMillis()
                repeatTime.set(Calendar.HOUR_OF_DAY, repeatHour)
                repeatTime.set(Calendar.MINUTE, repeatMinute)
                repeatTime.add(Calendar.MINUTE, FirebaseRemoteConfig.getInstance().getLong("push_notification_delay").toInt())
                // The same delay is added again as hours. With 30 at 10:15, the first repeat is at
                // 16:45 the next day (30 minutes plus 30 hours).
                repeatTime.add(Calendar.HOUR, FirebaseRemoteConfig.getInstance().getLong("push_notification_delay").toInt())
                repeatAlarmManager.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP,
                    repeatTime.timeInMillis,
                    FirebaseRemoteConfig.getInstance().getLong("push_notification_delay").toInt() * 3600000L,
                    repeatIntent
                )
            }
            // Runs right after scheduling (or skipping it for non-WEBVIEW labels), so the user
            // leaves this screen once notifications are allowed.
            navigateToLabelScreen()
        } else {
            requireActivity()
            requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                notificationPermissionRequestCode
            )
        }
    }
}
