/*
 * Exercises the profile tab with a real decoded avatar. Each test writes a user to the default
 * preferences, launches MainActivity, lets the start screen route it, and selects the profile tab.
 * Native graphics mode makes the PNGs written by image decode to real pixels, so the avatar is
 * checked by the colour of its centre pixel. Photo picks go through shadow activity results, and
 * resets through the latest alert dialog. An unlabelled user's redirect is read from the nav
 * controller that openTab stores.
 */
package com.lorbelio.socialchat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.data.UserLabelType;
import com.lorbelio.socialchat.ui.ProfileScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The profile tab, opened from MainActivity's bottom navigation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTabTest {
  /**
   * The same preference store the tests seed and read back after the app saves.
   */
  private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
  private MainActivity activity;
  private NavController nav;

  @Before
  public void freshViewModelFactory() throws Exception {
    Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
    factory.setAccessible(true);
    // Clearing the cached factory makes the next view model creation use this test's Application.
    factory.set(null, null);
  }

  private static File image(int color) throws Exception {
    File file = Files.createTempFile("avatar", ".png").toFile();
    // A solid 40 by 40 bitmap, so any sampled pixel has the given colour.
    Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the decoded centre pixel matches the colour exactly.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  /** Picasso decodes on its own threads: gives them time, running what they post back. */
  private static void idle() throws InterruptedException {
    // Twenty rounds of 100 ms of fake time plus 20 ms of real sleep: two seconds of posted work,
    // and about 0.4 s for the background threads.
    for (int i = 0; i < 20; i++) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
  }

  /** Saves the user, starts MainActivity and selects the profile tab; returns the screen shown. */
  private Fragment openTab(User user) throws InterruptedException {
    prefs.edit().putString(".currentUser", new Gson().toJson(user)).commit();
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // the start screen waits up to 4 s for the attribution, then sends a labelled user to the cards
    ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
    // The tab is selected only after the start screen's wait has run out.
    activity.getBinding().bottomNavigation.setSelectedItemId(R.id.profile);
    idle();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    nav = host.getNavController();
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private static User user(String name, File avatar) {
    User user = new User();
    user.setName(name);
    user.setLabel(UserLabelType.NATIVE);
    // A single path; the screen shows it as the avatar.
    user.setProfilePictures(Collections.singletonList(avatar.getAbsolutePath()));
    return user;
  }

  private static int avatarCentre(ProfileScreen screen) {
    // Fails with ClassCastException if the image view does not yet hold a bitmap drawable.
    Bitmap shown = ((BitmapDrawable) screen.binding.iconView.getDrawable()).getBitmap();
    return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
  }

  @Test
  public void showsTheSavedUserAndAPickedPhotoReplacesTheAvatar() throws Exception {
    ProfileScreen screen = (ProfileScreen) openTab(user("Ann", image(Color.RED)));
    assertEquals("Ann", screen.binding.titleText.getText().toString());
    assertEquals(Color.RED, avatarCentre(screen));

    // Tapping the avatar reveals the photo button.
    screen.binding.iconView.performClick();
    assertEquals(View.VISIBLE, screen.binding.imageButton.getVisibility());
    screen.binding.imageButton.performClick();
    Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    File picked = image(Color.BLUE);
    shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    idle();
    assertEquals(Color.BLUE, avatarCentre(screen));
    User saved = new Gson().fromJson(prefs.getString(".currentUser", null), User.class);
    // the saved user's first picture is an app copy of the picked file
    assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(new File(saved.getProfilePictures().get(0)).toPath()));
    // the photo button shows for 3 s after a tap on the avatar
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    assertEquals(View.GONE, screen.binding.imageButton.getVisibility());
  }

  @Test
  public void aCancelledOrUnreadablePickKeepsTheAvatar() throws Exception {
    ProfileScreen screen = (ProfileScreen) openTab(user("Ann", image(Color.RED)));
    // The stored JSON before the picks, compared as text afterwards.
    String saved = prefs.getString(".currentUser", null);
    // A null answer is sent as a cancel; the second answer is a uri of a file that does not exist.
    for (Intent answer : new Intent[] {null, new Intent().setData(Uri.fromFile(new File("/no/such/photo.png")))}) {
      screen.binding.imageButton.performClick();
      shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
          answer == null ? android.app.Activity.RESULT_CANCELED : android.app.Activity.RESULT_OK, answer);
      idle();
    }
    assertEquals(Color.RED, avatarCentre(screen));
    assertEquals(saved, prefs.getString(".currentUser", null));
  }

  /**
   * Three non-empty lists, so the reset has something to clear.
   */
  private void seedCards() {
    prefs.edit().putString(".likedIdsKey", "[{\"id\":\"a\"}]").putString(".passedIdsKey", "[{\"id\":\"b\"}]")
        .putString(".profilesKey", "[{\"id\":\"c\"}]").commit();
  }

  @Test
  public void aConfirmedResetClearsTheSavedDataAndACancelledOneKeepsIt() throws Exception {
    ProfileScreen screen = (ProfileScreen) openTab(user("Ann", image(Color.RED)));
    seedCards();
    screen.binding.button.performClick();
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    idle();
    assertEquals("[{\"id\":\"a\"}]", prefs.getString(".likedIdsKey", null));
    assertEquals("Ann", new Gson().fromJson(prefs.getString(".currentUser", null), User.class).getName());

    screen.binding.button.performClick();
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals("[]", prefs.getString(".likedIdsKey", null));
    assertEquals("[]", prefs.getString(".passedIdsKey", null));
    assertEquals("[]", prefs.getString(".profilesKey", null));
    assertNull(new Gson().fromJson(prefs.getString(".currentUser", null), User.class).getName());
    // the blank user has no label, so the tab sends it to upload
    assertEquals(R.id.uploadView, nav.getCurrentDestination().getId());
  }

  @Test
  public void anUnlabelledUserIsSentToUpload() throws Exception {
    User user = user("Ann", image(Color.RED));
    user.setLabel(UserLabelType.NONE);
    openTab(user);
    assertEquals(R.id.uploadView, nav.getCurrentDestination().getId());
    // The upload destination hides the bottom navigation.
    assertEquals(View.GONE, activity.getBinding().bottomNavigation.getVisibility());
  }
}
