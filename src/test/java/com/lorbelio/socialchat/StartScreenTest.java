/*
 * Starts MainActivity with or without a saved user and checks where the start screen routes, using
 * the navigation controller, the web view shadow and the activity's ad group. A new user gets the
 * start layout with buttons to the location and login screens. A saved native user waits for the
 * install attribution and then goes to the cards tab. A saved web user waits and then loads the
 * saved web page. Attribution is static in the Tracker, so it is set before start or during the
 * wait and cleared after each test.
 */
package com.lorbelio.socialchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.kochava.tracker.Tracker;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.data.UserLabelType;
import com.lorbelio.socialchat.ui.StartScreen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start screen from MainActivity, its routing by the saved user and the attribution wait. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
  private MainActivity activity;
  private NavController nav;

  @After
  public void forgetAttribution() {
    // The attribution is static, so a value set by one test would otherwise reach the next one.
    Tracker.setInstallAttribution(null);
  }

  private void start(UserLabelType label) {
    // A null label saves no user, which is the new-user case.
    if (label != null) {
      User user = new User();
      user.setLabel(label);
      user.setWebViewUrl("https://example.test/welcome");
      PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
          .putString(".currentUser", new Gson().toJson(user)).commit();
    }
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    nav = ((NavHostFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment)).getNavController();
  }

  private StartScreen screen() {
    return (StartScreen) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private String loadedUrl() {
    return shadowOf(activity.getBinding().webView).getLastLoadedUrl();
  }

  @Test
  public void aNewUserSeesTheStartLayoutAndItsButtonsNavigate() {
    start(null);
    assertEquals(View.VISIBLE, screen().binding.rootLayout.getVisibility());
    assertEquals(View.GONE, screen().binding.progressIndicator.getVisibility());

    screen().binding.confirmButton.performClick();
    ShadowLooper.idleMainLooper();
    // Confirm leads to the location screen. The test pops back to the start screen before trying
    // cancel.
    assertEquals(R.id.locationScreen, nav.getCurrentDestination().getId());

    nav.popBackStack();
    ShadowLooper.idleMainLooper();
    screen().binding.cancelButton.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(R.id.loginScreen, nav.getCurrentDestination().getId());
  }

  @Test
  public void aNativeUserWaitsFourSecondsForTheAttributionThenGoesToTheCards() {
    start(UserLabelType.NATIVE);
    assertEquals(View.GONE, screen().binding.rootLayout.getVisibility());
    assertEquals(View.VISIBLE, screen().binding.progressIndicator.getVisibility());

    // no attribution: the 4 s wait times out, then 1 s more
    ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
    assertEquals(R.id.startScreen, nav.getCurrentDestination().getId());
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    assertEquals(R.id.rooms, nav.getCurrentDestination().getId());
    // Without attribution the ad group stays empty, and a native user never loads a web page.
    assertEquals("", activity.getAdGroupId());
    assertNull(loadedUrl());
  }

  @Test
  public void aWebviewUserWithoutAttributionWaitsSixSecondsThenShowsThePlainPage() {
    start(UserLabelType.WEBVIEW);
    // Web users wait longer. Nothing is loaded at 6.9 s and the page is loaded by 7.1 s, which
    // means 6 s of waiting plus 1 s.
    ShadowLooper.idleMainLooper(6900, TimeUnit.MILLISECONDS);
    assertNull(loadedUrl());
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    assertEquals("https://example.test/welcome", loadedUrl());
    assertEquals(View.VISIBLE, activity.getBinding().webView.getVisibility());
    assertEquals(R.id.startScreen, nav.getCurrentDestination().getId());
  }

  @Test
  public void anAttributionKnownAtTheStartIsNotAwaitedAndWithoutAdGroupLeavesItEmpty() throws Exception {
    // The attribution exists before start, so routing needs only the 1 s delay. Its lack of an
    // ad_group_id leaves the ad group empty.
    Tracker.setInstallAttribution(new JSONObject("{\"campaign\":\"spring\"}"));
    start(UserLabelType.NATIVE);
    ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    assertEquals(R.id.rooms, nav.getCurrentDestination().getId());
    assertEquals("", activity.getAdGroupId());
  }

  @Test
  public void anAttributionArrivingDuringTheWaitCarriesItsAdGroupIntoTheLoadedUrl() throws Exception {
    start(UserLabelType.WEBVIEW);
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    // Arriving 2 s into the 6 s wait ends the wait early. The page loads 1 s later with the ad
    // group appended as adgroup_id.
    Tracker.setInstallAttribution(new JSONObject("{\"ad_group_id\":\"42\"}"));
    ShadowLooper.idleMainLooper();
    assertEquals("42", activity.getAdGroupId());
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals("https://example.test/welcome?adgroup_id=42", loadedUrl());
  }
}
