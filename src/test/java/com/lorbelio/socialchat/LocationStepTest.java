/*
 * Runs the location step from MainActivity against a local label server, with a Remote Config file
 * whose API URL points at that server and a fixed last known GPS location. Each test grants or
 * withholds permissions and presses continue. It then checks the request body the server received,
 * the user saved under .currentUser, where navigation ends, and which alarms and notifications
 * follow. setUp and tearDown bracket each test so the server, the config file and the view-model
 * factory do not carry over to the next one.
 */
package com.lorbelio.socialchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lorbelio.socialchat.data.Gender;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.data.UserLabelType;
import com.lorbelio.socialchat.ui.LocationScreen;
import com.lorbelio.socialchat.utils.AlarmReceiver;

import app.ui.ToLocationScreenAction;
import labelserver.LabelServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.BooleanSupplier;

/**
 * The location step reached from MainActivity's start screen, the label request to the
 * label API replacement, the routing after it and the reminders it schedules.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationStepTest {
  /**
   * Robolectric's application for the current test; every system service and preference here comes
   * from it.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  private LabelServer server;
  private MainActivity activity;
  private NavController nav;

  @Before
  public void setUp() throws Exception {
    // the view-model factory keeps the first test's Application
    Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
    instance.setAccessible(true);
    instance.set(null, null);
    // Every test starts with a server that labels users WEBVIEW, and ducky_api_url is set to that
    // server's address.
    server = serve("WEBVIEW");
    config("ducky_api_url", server.url());
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(52.5);
    fix.setLongitude(13.4);
    fix.setTime(System.currentTimeMillis());
    // The location 52.5, 13.4 is what the first test expects to find in the request body.
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
  }

  @After
  public void tearDown() {
    server.stop();
    // Dropping the property and fetching again means later tests no longer see this test's config
    // file.
    System.clearProperty("remoteconfig.file");
    FirebaseRemoteConfig.getInstance().fetch();
    FirebaseRemoteConfig.getInstance().activate();
  }

  /** The label API replacement on a free port, answering this label. */
  static LabelServer serve(String label) throws Exception {
    Properties settings = new Properties();
    // Port 0 lets the system pick a free port, and url() gives the address that setUp hands to
    // Remote Config.
    settings.setProperty("port", "0");
    settings.setProperty("label", label);
    // When a request succeeds, these values come back as the saved user's label, web URLs and
    // showRate.
    settings.setProperty("webViewUrl", "https://example.test/one");
    settings.setProperty("webViewUrl2", "https://example.test/two");
    settings.setProperty("showRate", "true");
    return LabelServer.start(settings);
  }

  /** Remote Config with one more value changed (the active settings file plus this line). */
  static void config(String key, String value) throws Exception {
    Properties values = new Properties();
    // Reads the file in effect, not always the default, so calls add up: after setUp and a later
    // config call, both changed keys are present.
    try (InputStream in = new FileInputStream(System.getProperty("remoteconfig.file", "stubs/remote-config.properties"))) {
      values.load(in);
    }
    values.setProperty(key, value);
    File file = File.createTempFile("remote-config", ".properties");
    file.deleteOnExit();
    try (FileOutputStream out = new FileOutputStream(file)) {
      values.store(out, null);
    }
    System.setProperty("remoteconfig.file", file.getPath());
    // Fetch followed by activate makes the new values visible to the app's next Remote Config
    // read.
    FirebaseRemoteConfig.getInstance().fetch();
    FirebaseRemoteConfig.getInstance().activate();
  }

  /** MainActivity for a new user; the start screen's confirm button goes on to the location step. */
  private LocationScreen toLocationStep(User user) {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    nav = ((NavHostFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment)).getNavController();
    // With no user, the test takes a new user's path through the start screen's login button; with
    // one, it navigates straight to the step carrying that user.
    if (user == null) {
      activity.findViewById(R.id.login_button).performClick();
    } else {
      nav.navigate(new ToLocationScreenAction(user));
    }
    ShadowLooper.idleMainLooper();
    // Fails early if the step did not open, before the test presses continue.
    assertEquals(R.id.locationScreen, nav.getCurrentDestination().getId());
    return (LocationScreen) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private void grant(String... permissions) {
    shadowOf(app).grantPermissions(permissions);
  }

  /** Runs main-thread work until the condition holds (Volley answers from its own threads). */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      // 200 rounds of 25 ms wait about five seconds. One more idle after the loop runs results
      // that were posted during the last sleep.
      Thread.sleep(25);
    }
    ShadowLooper.idleMainLooper();
    assertTrue("condition not reached", condition.getAsBoolean());
  }

  private User savedUser() {
    // Reads the user the app saved as JSON; with nothing saved, Gson returns null.
    return new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(app)
        .getString(".currentUser", null), User.class);
  }

  private int destination() {
    return nav.getCurrentDestination().getId();
  }

  private List<Notification> notifications() {
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
  }

  private List<?> alarms() {
    return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
  }

  @Test
  public void theStepPostsTheLocationSavesTheLabelledUserAndGoesToTheShop() throws Exception {
    // Both location permissions and the notification permission are granted up front, so no
    // permission request interrupts the flow.
    grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.POST_NOTIFICATIONS);
    toLocationStep(null);
    activity.findViewById(R.id.continue_button).performClick();
    await(() -> destination() != R.id.locationScreen);

    // Exactly one request reached the server, carrying the coordinates as strings and os set to
    // droid.
    assertEquals(List.of(Map.of("lat", "52.5", "lon", "13.4", "os", "droid")), server.requests());
    User saved = savedUser();
    assertEquals(UserLabelType.WEBVIEW, saved.getLabel());
    assertEquals("https://example.test/one", saved.getWebViewUrl());
    assertEquals("https://example.test/two", saved.getWebViewUrl2());
    assertTrue(saved.getShowRate());
    // enable_chat_boarding is off (the chatbot onboarding is out of the build): a WEBVIEW user goes to the shop
    assertEquals(R.id.shopScreen, destination());
  }

  @Test
  public void theStepSchedulesTheRemindersWhoseAlarmsPostTheNotification() throws Exception {
    // Coarse location alone is enough for the step to go on here.
    grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    toLocationStep(null);
    // Taken before the click, so each trigger time below is measured from here within a 5 s
    // tolerance.
    long now = System.currentTimeMillis();
    activity.findViewById(R.id.continue_button).performClick();
    await(() -> destination() != R.id.locationScreen);

    // push_notification_delay 1: once after 1 minute, then every hour from 1 h 1 min on
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    // The one-off alarm is picked out by its zero interval, the repeating one by a positive
    // interval.
    ScheduledAlarm once = alarms.getScheduledAlarms().stream().filter(a -> a.interval == 0).findFirst().get();
    ScheduledAlarm repeated = alarms.getScheduledAlarms().stream().filter(a -> a.interval > 0).findFirst().get();
    assertEquals(2, alarms.getScheduledAlarms().size());
    assertEquals(60_000, once.triggerAtTime - now, 5_000);
    assertEquals(3_660_000, repeated.triggerAtTime - now, 5_000);
    assertEquals(3_600_000, repeated.interval);

    alarms.fireAlarm(once);
    ShadowLooper.idleMainLooper();
    Notification first = notifications().get(0);
    // The first notification uses the alarm channel and opens MainActivity.
    assertEquals("alarm", first.getChannelId());
    assertEquals(MainActivity.class.getName(),
        shadowOf(first.contentIntent).getSavedIntent().getComponent().getClassName());
    // the repeated one opens the user's second web URL
    ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    // Clearing the notifications first makes index 0 the repeated alarm's notification.
    alarms.fireAlarm(repeated);
    ShadowLooper.idleMainLooper();
    Intent open = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
    assertEquals(Intent.ACTION_VIEW, open.getAction());
    // Its intent is ACTION_VIEW on the webViewUrl2 value the server returned.
    assertEquals("https://example.test/two", open.getDataString());
  }

  @Test
  public void theAlarmPostsNothingForANativeUserOrWithLocalNotificationsOff() throws Exception {
    User user = new User();
    user.setLabel(UserLabelType.NATIVE);
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString(".currentUser", new Gson().toJson(user)).commit();
    // The receiver is called directly, without an alarm; for a NATIVE user it posts nothing.
    new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
    ShadowLooper.idleMainLooper();
    assertTrue(notifications().isEmpty());

    user.setLabel(UserLabelType.WEBVIEW);
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString(".currentUser", new Gson().toJson(user)).commit();
    // A WEBVIEW user, who is notified in the scheduling test above, gets nothing once
    // enable_local_notifications is false.
    config("enable_local_notifications", "false");
    new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
    ShadowLooper.idleMainLooper();
    assertTrue(notifications().isEmpty());
  }

  @Test
  public void aRefusedNotificationPermissionGoesOnWithoutReminders() throws Exception {
    grant(Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationScreen screen = toLocationStep(null);
    activity.findViewById(R.id.continue_button).performClick();
    // Without the notification permission, the step stays put after the request once it has
    // started the permission request activity.
    await(() -> !server.requests().isEmpty() && shadowOf(activity).peekNextStartedActivity() != null);
    assertEquals(R.id.locationScreen, destination());

    // Delivering a denied POST_NOTIFICATIONS result under this code lets the step go on to the
    // shop without scheduling alarms.
    screen.onRequestPermissionsResult(91545, new String[] {Manifest.permission.POST_NOTIFICATIONS},
        new int[] {PackageManager.PERMISSION_DENIED});
    ShadowLooper.idleMainLooper();
    assertEquals(R.id.shopScreen, destination());
    assertTrue(alarms().isEmpty());
  }

  @Test
  public void aRefusedRequestLeavesTheUserNativeWithoutRateAndGoesToTheLibrary() throws Exception {
    // no location fix: lat and lon stay out of the body and the server refuses it (400)
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
    grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    toLocationStep(null);
    activity.findViewById(R.id.continue_button).performClick();
    await(() -> destination() != R.id.locationScreen);

    // The refused request is not recorded by the server, so its list stays empty.
    assertTrue(server.requests().isEmpty());
    // A failed request falls back to a NATIVE user without showRate, sent to the library with no
    // reminders.
    assertEquals(UserLabelType.NATIVE, savedUser().getLabel());
    assertFalse(savedUser().getShowRate());
    assertEquals(R.id.libraryScreen, destination());
    assertTrue(alarms().isEmpty());
  }

  @Test
  public void aNonMaleUserIsLabelledNativeLocallyWithoutARequest() throws Exception {
    grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    User user = new User();
    user.setGender(Gender.FEMALE);
    user.setName("Ann");
    toLocationStep(user);
    activity.findViewById(R.id.continue_button).performClick();
    // No network call is involved, so a single idle is enough to reach the library.
    ShadowLooper.idleMainLooper();

    // The label is decided on the device: nothing reaches the server, and the user's name survives
    // the save.
    assertTrue(server.requests().isEmpty());
    assertEquals(UserLabelType.NATIVE, savedUser().getLabel());
    assertEquals("Ann", savedUser().getName());
    assertEquals(R.id.libraryScreen, destination());
  }

  @Test
  public void aRefusedPermissionShowsTheSettingsDialog() {
    LocationScreen screen = toLocationStep(null);
    // No permission is granted, so continue asks the system for both location permissions.
    activity.findViewById(R.id.continue_button).performClick();
    ShadowLooper.idleMainLooper();
    String[] asked = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    // getNextStartedActivity consumes the intent, so the later check sees the settings screen
    // rather than this request.
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
        shadowOf(activity).getNextStartedActivity().getAction());

    // Denying both location permissions under the screen's own request code brings up the denial
    // dialog.
    screen.onRequestPermissionsResult(screen.getLocationPermissionRequestCode(), asked,
        new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    ShadowLooper.idleMainLooper();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(R.string.register_geolocation_tracking_denied_body),
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    // The negative button opens the app's details in system settings, and the step stays open.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS",
        shadowOf(activity).getNextStartedActivity().getAction());
    assertEquals(R.id.locationScreen, destination());

    // the dialog's other button goes on unlabelled
    screen.onRequestPermissionsResult(screen.getLocationPermissionRequestCode(), asked,
        new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    ShadowLooper.idleMainLooper();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(R.id.libraryScreen, destination());
  }
}
