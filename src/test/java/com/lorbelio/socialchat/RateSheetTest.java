/*
 * Tests the rating sheet that the cards tab opens. Each test puts Remote Config defaults in place
 * for the swipe trigger and the rate mode, saves a user who may be asked to rate, starts
 * MainActivity, moves to the cards tab, then opens the sheet and taps its buttons. Mode "1" sends
 * the user to the store, "2" launches the in-app review, and "3" reviews first and goes to the
 * store on the next tap. Results are read from the next started activity, a counter of review
 * launches and whether the sheet fragment is still found under its tag. Setup and teardown reset
 * process-wide state that would otherwise leak between tests.
 */
package com.lorbelio.socialchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.data.UserLabelType;
import com.lorbelio.socialchat.ui.CardsScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import app.ui.CardsScreenCallback;
import app.ui.RateDialogFragment;

/** The rate sheet, opened from the cards tab, its three rate modes and its "later" countdown. */
@RunWith(RobolectricTestRunner.class)
public class RateSheetTest {
  private static final String MARKET = "market://details?id=com.lorbelio.socialchat";
  private MainActivity activity;
  private CardsScreen screen;
  /**
   * Written by CountingReviewManager and read by the tests; starts at 0 because each test gets a
   * new instance.
   */
  private int reviewsLaunched;

  /** Counts the review flows launched through the Play library's fake manager. */
  private final class CountingReviewManager extends FakeReviewManager {
    CountingReviewManager() {
      super(RuntimeEnvironment.getApplication());
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
      // Counts first, then delegates, so the fake still completes the flow and the sheet's
      // completion path runs.
      reviewsLaunched++;
      return super.launchReviewFlow(activity, info);
    }
  }

  @Before
  public void storageAndFreshViewModelFactory() throws Exception {
    // Two packs of three 4x4 PNGs in a temporary folder, named by the firebase.storage.dir
    // property, give the cards tab images to load.
    File dir = Files.createTempDirectory("storage").toFile();
    for (String pack : new String[] {"PackA", "PackB"}) {
      new File(dir, pack).mkdirs();
      for (int i = 0; i < 3; i++) {
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", new File(dir, pack + "/p" + i + ".png"));
      }
    }
    System.setProperty("firebase.storage.dir", dir.getPath());
    // AndroidViewModelFactory keeps a static singleton. Clearing it makes the next activity build
    // a factory for this test's application instead of an earlier one.
    Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
    factory.setAccessible(true);
    factory.set(null, null);
  }

  @After
  public void clear() {
    System.clearProperty("firebase.storage.dir");
    // Sets both triggers and the mode back to "0" so later tests do not start with these defaults.
    config("0", "0");
  }

  private static void config(String trigger, String mode) {
    Map<String, Object> values = new HashMap<>();
    // Both label triggers get the same value, so the sheet comes at the same swipe for native and
    // web users.
    values.put("ducky_swipe_native_rate_trigger", trigger);
    values.put("ducky_swipe_webview_rate_trigger", trigger);
    values.put("rate_or_wait_config", mode);
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
  }

  private static void idle() {
    // Advances the main looper by 2 s of fake time, long enough for posted and delayed UI work in
    // these tests.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
  }

  /** A user who may be asked to rate, on the cards tab; the sheet comes at the 2nd swipe. */
  private void openCards(String mode, UserLabelType label) {
    config("2", mode);
    User user = new User();
    user.setLabel(label);
    user.setShowRate(true);
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString(".currentUser", new Gson().toJson(user)).commit();
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    // The rooms item is the cards tab. Once selected, the CardsScreen becomes the nav host's
    // primary navigation fragment.
    activity.getBinding().bottomNavigation.setSelectedItemId(R.id.rooms);
    idle();
    screen = (CardsScreen) ((NavHostFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private RateDialogFragment sheet() {
    return (RateDialogFragment) screen.getChildFragmentManager().findFragmentByTag("RateDialog");
  }

  /** Opens the sheet as the cards tab does when the rate state turns true. */
  private RateDialogFragment openSheet(String mode) {
    openCards(mode, UserLabelType.NATIVE);
    // Calls the rate-state callback directly with true, skipping the swipes, so each mode can be
    // tested alone.
    new CardsScreenCallback(screen, 1).invoke(true);
    idle();
    return sheet();
  }

  private void rate() {
    // firstButton is the rate action, and its result depends on the mode set in openCards.
    sheet().binding.firstButton.performClick();
    idle();
  }

  @Test
  public void swipingToTheRateTriggerOpensTheSheetAndTheStoreModeOpensTheStore() {
    // The trigger is 2. The like counts as the first swipe, which is below it, and the rewind as
    // the second, which opens the sheet.
    openCards("1", UserLabelType.WEBVIEW);
    screen.binding.likeButton.performClick();
    idle();
    assertNull(sheet());
    screen.binding.rewindButton.performClick();
    idle();
    assertNotNull(sheet());
    assertTrue(sheet().getDialog().isShowing());
    // kept with the user, so the sheet is not offered again
    assertTrue(new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(activity)
        .getString(".currentUser", null), User.class).getRateShown());

    rate();
    // Store mode starts a VIEW of the market URI, then dismisses the sheet.
    assertEquals(Uri.parse(MARKET), shadowOf(activity).getNextStartedActivity().getData());
    assertNull(sheet());
  }

  @Test
  public void withoutAStoreAppTheStoreModeOpensTheWebPage() {
    RateDialogFragment sheet = openSheet("1");
    // With activity checking on, starting an intent that nothing resolves throws. The market
    // intent therefore fails, and the web intent resolves only because a browser is registered for
    // it.
    shadowOf(activity.getApplication()).checkActivities(true);
    Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lorbelio.socialchat"));
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "browser";
    browser.activityInfo.name = "Browser";
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
    rate();
    assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    assertFalse(sheet.isAdded());
  }

  @Test
  public void theReviewModeLaunchesTheInAppReviewThenCloses() {
    RateDialogFragment sheet = openSheet("2");
    // Replaced after the sheet opens but before the tap, so the tap goes through the counting
    // manager.
    sheet.reviewManager = new CountingReviewManager();
    rate();
    assertEquals(1, reviewsLaunched);
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertNull(sheet());
  }

  @Test
  public void aFailedReviewRequestClosesTheSheet() {
    // no Play Store here: the library's own manager fails the request
    openSheet("2");
    // The review fails and no store fallback is started, yet the sheet is still removed.
    rate();
    assertNull(sheet());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void reviewThenStoreReviewsOnTheFirstTapAndOpensTheStoreOnTheNext() {
    RateDialogFragment sheet = openSheet("3");
    sheet.reviewManager = new CountingReviewManager();
    // In mode 3 the first tap only reviews and keeps the sheet, while the second opens the market
    // without a second review.
    rate();
    assertEquals(1, reviewsLaunched);
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertTrue(sheet.isAdded());

    rate();
    assertEquals(1, reviewsLaunched);
    assertEquals(Uri.parse(MARKET), shadowOf(activity).getNextStartedActivity().getData());
    assertNull(sheet());
  }

  @Test
  public void laterIsRefusedUntilTheCountdownEnds() {
    RateDialogFragment sheet = openSheet("1");
    TextView later = sheet.binding.secondButton;
    // Worked timing: openSheet idles 2 s, Back idles 2 s more, and after 170 s (about 174 s in
    // all) the label still shows single-digit seconds. About 10 s later it is enabled, so the
    // countdown is roughly three minutes.
    assertFalse(later.isEnabled());
    // Back does not close it either
    sheet.getDialog().onBackPressed();
    idle();
    assertTrue(sheet.getDialog().isShowing());
    ShadowLooper.idleMainLooper(170, TimeUnit.SECONDS);
    assertFalse(later.isEnabled());
    assertTrue(later.getText().toString().matches("Not now \\(00:0\\d\\)"));

    ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    assertTrue(later.isEnabled());
    assertEquals("Not now", later.getText().toString());
    later.performClick();
    idle();
    assertNull(sheet());
  }
}
