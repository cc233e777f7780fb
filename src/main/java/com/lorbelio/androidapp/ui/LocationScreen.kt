/*
 * Runs the location step of onboarding: a button tap reads the last known location through the
 * fused client, and each locationState emission moves the user on, to chat onboarding for
 * WEBVIEW-labelled users or to the preference screen otherwise. Location permission results retry
 * the read or offer settings, while notification results schedule alarms or move on. Scheduling
 * posts a one-off exact alarm and an inexact repeating one to AlarmReceiver, both timed from now
 * plus a remote-config delay.
 */
package com.lorbelio.androidapp.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavArgsLazy
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.ducky.app.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorbelio.androidapp.data.UserLabelType
import com.lorbelio.androidapp.utils.AlarmReceiver
import config.RemoteConfig
import databinding.LocationScreenBinding
import notifications.NotificationChannels
import screens.LocationCompleteListener
import screens.LocationScreenArgs
import screens.PermissionDismissListener
import screens.PermissionSettingsListener
import viewmodels.LocationViewModel
import java.util.Calendar
import java.util.Date

class LocationScreen : Fragment() {
  private val argsDelegate: NavArgsLazy<LocationScreenArgs> = navArgs()
  /**
   * Nullable, and every use is a safe call, so with no binding the call does nothing.
   */
  private var binding: LocationScreenBinding? = null
  private val viewModelDelegate = viewModels<LocationViewModel>()
  /**
   * Request codes that onRequestPermissionsResult compares to tell location results from
   * notification results, so the two must differ.
   */
  private val locationPermissionCode = 93445
  private val notificationPermissionCode = 91545
  private var locationClient: FusedLocationProviderClient? = null

  val viewModel: LocationViewModel
    get() = viewModelDelegate.value

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = LocationScreenBinding.bind(inflater.inflate(R.layout.location_screen_layout, container, false))
    val locationScreenActivity = requireActivity()
    // Stored before the observers below are registered, because navigateToNextScreen reads this
    // user's label whenever locationState emits.
    viewModel.user = argsDelegate.value.user
    locationClient = FusedLocationProviderClient(locationScreenActivity)
    val locationRequest = LocationRequest(102, 3600000L, 600000L, false, Long.MAX_VALUE, Int.MAX_VALUE, 0.0f, 0L, true)
    locationRequest.interval = 1000L
    locationRequest.fastestInterval = 500L
    locationRequest.priority = 100
    binding?.locationButton?.setOnClickListener { view -> requestLocationUpdates() }
    viewModel.locationState.observe(getViewLifecycleOwner()) { locationResponse -> navigateToNextScreen() }
    viewModel.errorState.observe(getViewLifecycleOwner()) { }
    viewModel.navigationState.observe(getViewLifecycleOwner()) { navigation ->
      setProgressVisible(navigation)
    }
    return binding?.root
  }

  /**
   * The missing-permission lint is suppressed here; the grant path calls this only after every
   * location permission in the result was granted.
   */
  @SuppressLint("MissingPermission")
  fun requestLocationUpdates() {
    val locationViewModel = viewModel
    // Guards against repeat taps: while the view model's flag is set, a second call returns
    // without adding another completion listener.
    if (locationViewModel.requestingLocation) {
      return
    }
    locationViewModel.requestingLocation = true
    viewModel.loading.value = true
    val fusedLocationProviderClient = locationClient
    if (fusedLocationProviderClient != null) {
      fusedLocationProviderClient.lastLocation?.addOnCompleteListener(LocationCompleteListener(this))
    }
  }

  fun navigateToNextScreen() {
    RemoteConfig.instance().getBoolean("enable_simplified_racy_onboarding")
    // Users labelled WEBVIEW go to chat onboarding and all others to the preference screen; with a
    // null binding the method returns without navigating.
    if (viewModel.user.getLabel() == UserLabelType.WEBVIEW) {
      Navigation.findNavController(binding?.getRoot() ?: return)
        .navigate(ActionOnlyNavDirections(R.id.action_locationScreen_to_chatBoarding))
    } else {
      Navigation.findNavController(binding?.getRoot() ?: return)
        .navigate(ActionOnlyNavDirections(R.id.action_locationScreen_to_preferenceScreen))
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    // An empty permissions array, as delivered for a cancelled request, is ignored for both
    // request codes.
    if (permissions.isEmpty()) {
      return
    }
    if (requestCode == locationPermissionCode) {
      // Any denied entry clears the flag; grantResults is read at the same positions as
      // permissions, one entry per requested permission.
      var allPermissionsGranted = true
      var i = 0
      val size = permissions.size

      while (i < size) {
        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
          allPermissionsGranted = false
        }
        i++
      }
      if (allPermissionsGranted) {
        requestLocationUpdates()
      } else {
        MaterialAlertDialogBuilder(requireActivity())
          .setTitle(getString(R.string.ducky_location_unavailable_title))
          .setNegativeButton(getString(R.string.action_cancel), PermissionDismissListener())
          .setPositiveButton(getString(R.string.action_open_settings), PermissionSettingsListener(this))
          .show()
      }
    }
    if (requestCode == notificationPermissionCode) {
      var allPermissionsGranted = true
      var i = 0
      val size = permissions.size

      while (i < size) {
        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
          allPermissionsGranted = false
        }
        i++
      }
      // A grant schedules alarms, which then navigates, and a denial skips straight to the next
      // screen, so onboarding continues either way.
      if (allPermissionsGranted) {
        scheduleNotifications()
      } else {
        navigateToNextScreen()
      }
    }
  }

  fun scheduleNotifications() {
    // The permission is checked again so a call without it asks first; the answer returns through
    // onRequestPermissionsResult under notificationPermissionCode.
    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
      == PackageManager.PERMISSION_GRANTED
    ) {
      if (viewModel.user.getLabel() == UserLabelType.WEBVIEW) {
        val mutableCalendarNow = Calendar.getInstance()
        mutableCalendarNow.time = Date()
        // The two calendar fields read from now are passed as hour and minute, so each alarm is
        // timed from the current clock plus the configured delay.
        initializeNotification(requireContext(), mutableCalendarNow[11], mutableCalendarNow[12])
        initializeRepeatedNotification(requireContext(), mutableCalendarNow[11], mutableCalendarNow[12])
      }
      navigateToNextScreen()
    } else {
      requireActivity()
      requestPermissions(
        arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS),
        notificationPermissionCode)
    }
  }

  companion object {
    const val defaultIndex: Int = 0

    fun initializeNotification(context: Context, hour: Int, minute: Int) {
      NotificationChannels.createChannel(context)
      val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
      // Request code 125 differs from the repeating alarm's 123, so neither pending intent
      // replaces the other; FLAG_CANCEL_CURRENT drops an earlier one with this code, so calling
      // again reschedules instead of stacking.
      val pendingIntent = PendingIntent.getBroadcast(
        context,
        125,
        Intent(context, AlarmReceiver::class.java),
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
      val pushNotificationDate = Calendar.getInstance()
      // Only hour and minute are overwritten, so date, seconds and milliseconds stay those of now:
      // at 14:30:20 with push_notification_delay 90, the alarm fires at 16:00:20, and add carries
      // past midnight into the next day.
      pushNotificationDate.setTimeInMillis(System.currentTimeMillis())
      pushNotificationDate[Calendar.HOUR_OF_DAY] = hour
      pushNotificationDate[Calendar.MINUTE] = minute
      pushNotificationDate.add(
        Calendar.MINUTE,
        RemoteConfig.instance().getNumber("push_notification_delay").toInt())
      alarmManager.setExact(AlarmManager.RTC_WAKEUP, pushNotificationDate.timeInMillis, pendingIntent)
    }

    fun initializeRepeatedNotification(context: Context, hour: Int, minute: Int) {
      NotificationChannels.createChannel(context)
      val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
      val repeatedNotificationIntent = Intent(context, AlarmReceiver::class.java)
      repeatedNotificationIntent.putExtra("REPEATED_NOTIFICATION", true)
      val pendingIntent = PendingIntent.getBroadcast(
        context,
        123,
        repeatedNotificationIntent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
      val pushNotificationDate = Calendar.getInstance()
      pushNotificationDate.setTimeInMillis(System.currentTimeMillis())
      pushNotificationDate[Calendar.HOUR_OF_DAY] = hour
      pushNotificationDate[Calendar.MINUTE] = minute
      pushNotificationDate.add(
        Calendar.MINUTE,
        RemoteConfig.instance().getNumber("push_notification_delay").toInt())
      // The interval is one hour times push_notification_interval truncated to an Int, so 24
      // repeats daily and 1.5 becomes a single hour.
      alarmManager.setInexactRepeating(
        AlarmManager.RTC_WAKEUP,
        pushNotificationDate.timeInMillis,
        AlarmManager.INTERVAL_HOUR * RemoteConfig.instance().getNumber("push_notification_interval")
          .toInt(),
        pendingIntent)
    }
  }
  /**
   * GONE rather than INVISIBLE, so the hidden bar takes no layout space.
   */
  fun setProgressVisible(visible: Boolean) {
    binding?.progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
  }
}
