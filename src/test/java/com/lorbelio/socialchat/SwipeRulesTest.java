/*
 * Checks SwipeViewModel.onSwipe against saved users and Remote Config values read from a temporary
 * properties file. Each case saves a user with a label, a swipe count and a may-rate flag, builds
 * the view model, gives it a list of cards and records one state after each swipe as a string of
 * 0s and 1s. The tests also reread the saved user to see what onSwipe wrote back: the swipe count,
 * whether rating was shown and the web lock. The config must be fetched and activated before the
 * model is built, and it is restored after each test.
 */
package com.lorbelio.socialchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lorbelio.socialchat.data.Outcome;
import com.lorbelio.socialchat.data.Profile;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.data.UserLabelType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.viewmodel.SwipeViewModel;

/** SwipeViewModel.onSwipe: the rate trigger, the native end, the web lock and their Remote Config thresholds. */
@RunWith(RobolectricTestRunner.class)
public class SwipeRulesTest {
  private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

  @After
  public void restoreConfig() {
    // Fetching and activating again without the file lets later tests read the values that apply
    // without it.
    System.clearProperty("remoteconfig.file");
    FirebaseRemoteConfig.getInstance().fetch();
    FirebaseRemoteConfig.getInstance().activate();
  }

  private static void config(String values) throws Exception {
    File file = File.createTempFile("remote-config", ".properties");
    // One key=value line per Remote Config parameter, in properties format.
    Files.writeString(file.toPath(), values);
    System.setProperty("remoteconfig.file", file.getPath());
    FirebaseRemoteConfig.getInstance().fetch();
    FirebaseRemoteConfig.getInstance().activate();
  }

  /** A view model over a saved user (swipes already made, may be asked to rate) and a list of cards. */
  private SwipeViewModel model(UserLabelType label, int swipes, boolean showRate, int cards) {
    User user = new User();
    user.setLabel(label);
    user.setSwipeCount(swipes);
    user.setShowRate(showRate);
    prefs.edit().putString(".currentUser", new Gson().toJson(user)).commit();
    SwipeViewModel model = new SwipeViewModel(RuntimeEnvironment.getApplication());
    // Runs whatever the constructor posted to the main looper before the cards are set.
    ShadowLooper.idleMainLooper();
    List<Profile> profiles = new ArrayList<>();
    for (int i = 0; i < cards; i++) {
      profiles.add(new Profile("gs://local/p" + i));
    }
    // The cards arrive as a successful Outcome in LiveData, as the model expects them.
    model.setProfiles(new MutableLiveData<>(Outcome.Companion.success(profiles)));
    return model;
  }

  /** The state's value after each of n swipes, as a string of 0 and 1. */
  private static String swipe(SwipeViewModel model, int n, LiveData<Boolean> state) {
    StringBuilder values = new StringBuilder();
    for (int i = 0; i < n; i++) {
      model.onSwipe();
      // A state must hold a value after every swipe, because a null would fail to unbox here.
      values.append(state.getValue() ? 1 : 0);
    }
    return values.toString();
  }

  private User saved() {
    return new Gson().fromJson(prefs.getString(".currentUser", null), User.class);
  }

  @Test
  public void theRateSheetIsAskedOnceAtTheTriggerOfTheUsersLabelAndOnlyIfAllowed() throws Exception {
    config("ducky_swipe_native_rate_trigger=2\nducky_swipe_webview_rate_trigger=3\n");
    SwipeViewModel model = model(UserLabelType.NATIVE, 0, true, 10);
    // Native trigger 2 makes swipe 2 true and the rest false. The count is saved as 4, but
    // rateShown stays false for a native user.
    assertEquals("0100", swipe(model, 4, model.getRateState()));
    assertEquals(4, saved().getSwipeCount());
    assertFalse(saved().getRateShown());

    model = model(UserLabelType.WEBVIEW, 0, true, 10);
    // The web trigger is 3, so only the third swipe is true.
    assertEquals("0010", swipe(model, 4, model.getRateState()));
    // the web user keeps that it was asked
    assertTrue(saved().getRateShown());

    model = model(UserLabelType.NATIVE, 0, false, 10);
    // With showRate false the sheet is never asked, even at the trigger.
    assertEquals("000", swipe(model, 3, model.getRateState()));
  }

  @Test
  public void theNativeEndComesWithTheLastCardOfThisSessionAndTheWebLockAtTheThresholdOrTheLastCard() throws Exception {
    config("ducky_swipe_webview_trigger=4\n");
    // the native end counts this session's swipes against the cards, not the saved total
    SwipeViewModel model = model(UserLabelType.NATIVE, 10, false, 3);
    // Three cards make the third swipe of this session end it, even though the saved total goes
    // from 10 to 13.
    assertEquals("001", swipe(model, 3, model.getNativeEndState()));
    assertFalse(model.getWebviewEndState().getValue());

    model = model(UserLabelType.WEBVIEW, 2, false, 10);
    // Saved 2 and threshold 4: the swipes take the total to 3 and then 4, and the lock comes at 4
    // and is saved.
    assertEquals("01", swipe(model, 2, model.getWebviewEndState()));
    assertTrue(saved().getWebviewLocked());
    assertFalse(model.getNativeEndState().getValue());

    model = model(UserLabelType.WEBVIEW, 0, false, 2);
    // Only 2 cards, below the threshold of 4, so the last card locks instead.
    assertEquals("01", swipe(model, 2, model.getWebviewEndState()));
    assertTrue(saved().getWebviewLocked());
  }

  @Test
  public void withoutRemoteConfigValuesTheRateTriggerIsFiveAndTheWebLockThirty() throws Exception {
    // The web threshold set to 0 and the rate triggers left absent both fall back to their
    // defaults.
    config("ducky_swipe_webview_trigger=0\n");
    SwipeViewModel model = model(UserLabelType.NATIVE, 3, true, 100);
    // Default rate trigger 5: from saved 3 the totals are 4, 5, 6, so only the second swipe is
    // true, for both labels.
    assertEquals("010", swipe(model, 3, model.getRateState()));

    model = model(UserLabelType.WEBVIEW, 3, true, 100);
    assertEquals("010", swipe(model, 3, model.getRateState()));
    model = model(UserLabelType.WEBVIEW, 28, false, 100);
    // Default lock 30: from saved 28 the totals are 29 and 30, so the lock comes on the second
    // swipe.
    assertEquals("01", swipe(model, 2, model.getWebviewEndState()));
  }

  @Test
  public void withoutASavedUserASwipeChangesNothing() {
    prefs.edit().remove(".currentUser").commit();
    SwipeViewModel model = new SwipeViewModel(RuntimeEnvironment.getApplication());
    ShadowLooper.idleMainLooper();
    model.onSwipe();
    assertFalse(model.getRateState().getValue());
    assertFalse(model.getNativeEndState().getValue());
    // No user is created or saved by a swipe.
    assertNull(prefs.getString(".currentUser", null));
  }
}
