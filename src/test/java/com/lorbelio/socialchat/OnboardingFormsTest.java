/*
 * Walks the four onboarding forms in MainActivity: dating preference, ideal match, account details
 * and photo slots. It checks what each form enables and what ends up in the stored user. Every
 * route starts by writing a labelled user to the default preferences and navigating to the first
 * form. The helpers then chain preference, idealMatch, account and photos, each tapping the
 * previous form's button. Photo picks are answered through the shadow activity's result queue with
 * small files written to the cache directory, and every click is followed by idling the main
 * looper so navigation and view updates land.
 */
package com.lorbelio.socialchat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.lorbelio.socialchat.data.DatingPreference;
import com.lorbelio.socialchat.data.Gender;
import com.lorbelio.socialchat.data.IdealMatchType;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.data.UserLabelType;
import com.lorbelio.socialchat.ui.CreateAccountScreen;
import com.lorbelio.socialchat.ui.IdealMatchScreen;
import com.lorbelio.socialchat.ui.PreferenceScreen;
import com.lorbelio.socialchat.ui.ProfilePhotosScreen;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Jobs 5 to 8: preference, ideal match, create account and profile photos, run from MainActivity.
 * The forms are reached as the location step routes a labelled user: the user is saved, then the
 * graph goes to R.id.libraryScreen (LocationScreen.navigateToLabelScreen).
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFormsTest {
  /**
   * Set in start and shared by every helper; prefs is the store the tests seed and read the saved
   * user from.
   */
  private MainActivity activity;
  private NavController nav;
  private SharedPreferences prefs;

  @Before
  public void start() throws Exception {
    // The view models read the Application's preferences: drop the factory kept from an earlier test.
    Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
    factory.setAccessible(true);
    factory.set(null, null);
    // Android creates the manifest's PicassoProvider at process start; Robolectric does not.
    Robolectric.setupContentProvider(PicassoProvider.class);
    // setup() drives the activity to resumed, so the nav host exists for the controller lookup
    // below.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
  }

  @Test
  public void theFourStepsCarryTheChoicesIntoTheSavedUserAndGoOnToTheCards() throws Exception {
    // The right icon ends up saved as OPTION2 in the final assertions.
    PreferenceScreen preference = preference(labelled());
    preference.binding.rightIcon.performClick();
    IdealMatchScreen idealMatch = next(preference.binding.actionButton);
    // Container1 is tapped twice, so it toggles off again. Trace: 1 on, 3 on, 1 off, 2 on leaves
    // tiles 3 and 2 in that order, which the saved list reads as FRIENDSHIP then RELATIONSHIP.
    for (View tile : Arrays.asList(idealMatch.binding.container1, idealMatch.binding.container3,
        idealMatch.binding.container1, idealMatch.binding.container2)) {
      tile.performClick();
    }
    CreateAccountScreen account = next(idealMatch.binding.headerButton);
    // valueEdit carries the name and nameEdit the age, as the saved user below shows.
    account.binding.valueEdit.setText("Ann");
    account.binding.nameEdit.setText("21");
    // Spinner position 2 is saved as FEMALE.
    account.binding.typeSpinner.setSelection(2);
    idle();
    ProfilePhotosScreen photos = next(account.binding.actionButton);
    // Slot one gets three bytes and slot two two bytes; slot two is then cleared, so only the
    // first pick should survive the save.
    pick(photos.binding.firstIcon, image(1, 2, 3));
    pick(photos.binding.secondIcon, image(4, 5));
    // No view clears a single slot: the view model's clear, as the skip button uses it.
    photos.getProfilePhotosViewModel().setPhoto(1, null);
    // The saved list keeps four entries, with empty slots as empty strings.
    photos.binding.positiveButton.performClick();
    idle();

    assertEquals(R.id.rooms, nav.getCurrentDestination().getId());
    User saved = savedUser();
    assertEquals("Ann", saved.getName());
    assertEquals("21", saved.getAge());
    assertEquals(Gender.FEMALE, saved.getGender());
    assertEquals(Collections.singletonList(DatingPreference.OPTION2), saved.getPreference());
    assertEquals(Arrays.asList(IdealMatchType.FRIENDSHIP, IdealMatchType.RELATIONSHIP), saved.getIdealMatch());
    assertEquals(UserLabelType.NATIVE, saved.getLabel());
    List<String> pictures = saved.getProfilePictures();
    // The stored path is an app copy whose bytes match the picked file.
    assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(pictures.get(0)).toPath()));
    assertEquals(Arrays.asList("", "", ""), pictures.subList(1, 4));
  }

  @Test
  public void preferenceShowsTheSavedChoiceAndKeepsOneAtATime() {
    User user = labelled();
    user.setPreference(new ArrayList<>(Collections.singletonList(DatingPreference.OPTION3)));
    PreferenceScreen screen = preference(user);
    // OPTION3 shows as the third, bottom divider.
    assertChecks(screen, View.GONE, View.GONE, View.VISIBLE);
    // Left selects the first option alone; top then switches back to the third, so only one
    // divider is ever visible.
    screen.binding.leftIcon.performClick();
    idle();
    assertChecks(screen, View.VISIBLE, View.GONE, View.GONE);
    screen.binding.topIcon.performClick();
    idle();
    assertChecks(screen, View.GONE, View.GONE, View.VISIBLE);

    IdealMatchScreen idealMatch = next(screen.binding.actionButton);
    // The next screen's view model carries the same choice and keeps the label from the stored
    // user.
    User carried = idealMatch.getViewModel().user.getValue();
    assertEquals(Collections.singletonList(DatingPreference.OPTION3), carried.getPreference());
    assertEquals(UserLabelType.NATIVE, carried.getLabel());
  }

  @Test
  public void idealMatchTilesToggleTheirLookAndNextNeedsOneChoice() {
    IdealMatchScreen screen = idealMatch();
    View nextButton = screen.binding.headerButton;
    // Text colour of an unselected tile, used to check deselection.
    int plain = ContextCompat.getColor(activity, R.color.form_tile_text);
    // With nothing chosen the button is disabled and drawn at 0.6 alpha; enabled, it is fully
    // opaque.
    assertFalse(nextButton.isEnabled());
    assertEquals(0.6f, nextButton.getAlpha(), 0f);

    screen.binding.container4.performClick();
    idle();
    assertTrue("NOT_SURE alone is a choice", nextButton.isEnabled());
    assertEquals(1f, nextButton.getAlpha(), 0f);
    assertEquals(Color.WHITE, screen.binding.text4.getCurrentTextColor());
    assertEquals(R.drawable.form_tile_not_sure, shadowOf(screen.binding.container4.getBackground()).getCreatedFromResId());

    // Tapping NOT_SURE a second time deselects it, leaving RELATIONSHIP alone with its tile turned
    // white.
    screen.binding.container2.performClick();
    screen.binding.container4.performClick();
    idle();
    assertEquals(Collections.singletonList(IdealMatchType.RELATIONSHIP), screen.getViewModel().user.getValue().getIdealMatch());
    assertEquals(plain, screen.binding.text4.getCurrentTextColor());
    assertEquals(R.drawable.form_tile_unselected, shadowOf(screen.binding.container4.getBackground()).getCreatedFromResId());
    assertEquals(Color.WHITE, screen.binding.text2.getCurrentTextColor());

    // Removing the last choice disables the button again.
    screen.binding.container2.performClick();
    idle();
    assertFalse(nextButton.isEnabled());
    assertEquals(plain, screen.binding.text2.getCurrentTextColor());
  }

  @Test
  public void createAccountNeedsANameAnAgeOf18AndAGender() {
    CreateAccountScreen screen = account();
    View button = screen.binding.actionButton;
    assertFalse(button.isEnabled());
    screen.binding.valueEdit.setText("Bo");
    // 18 is accepted, while 17 is refused below.
    screen.binding.nameEdit.setText("18");
    // Spinner position 3 maps to OTHER.
    screen.binding.typeSpinner.setSelection(3);
    idle();
    assertTrue(button.isEnabled());
    assertEquals(1f, button.getAlpha(), 0f);
    assertEquals(Gender.OTHER, screen.getViewModel().user.getValue().getGender());

    // Each change below must disable the button on its own; the valid values are restored one by
    // one before the next check.
    screen.binding.nameEdit.setText("17");
    assertRefused(button, "under 18");
    screen.binding.nameEdit.setText("");
    assertRefused(button, "no age");
    screen.binding.nameEdit.setText("18");
    // A name made only of spaces counts as no name.
    screen.binding.valueEdit.setText("  ");
    assertRefused(button, "blank name");
    screen.binding.valueEdit.setText("");
    assertRefused(button, "empty name");
    screen.binding.valueEdit.setText("Bo");
    // Position 0 is the no-gender entry; position 1 is accepted afterwards.
    screen.binding.typeSpinner.setSelection(0);
    assertRefused(button, "no gender");
    screen.binding.typeSpinner.setSelection(1);
    idle();
    assertTrue(button.isEnabled());
  }

  @Test
  public void photoPicksCancelledReplacedOrUnreadableAndSkipClearsAll() throws Exception {
    ProfilePhotosScreen screen = photos();
    // The fourth slot is index 3 in the pictures list.
    pick(screen.binding.fourthIcon, image(7));
    String first = pictures(screen).get(3);
    // A null uri answers the request as cancelled.
    pick(screen.binding.fourthIcon, null);
    assertEquals("a cancelled pick keeps the slot", first, pictures(screen).get(3));
    pick(screen.binding.fourthIcon, image(8, 9));
    String second = pictures(screen).get(3);
    // Replacing a pick deletes the earlier copy from disk.
    assertFalse("the replaced copy is removed", new File(first).exists());
    assertArrayEquals(new byte[] {8, 9}, Files.readAllBytes(new File(second).toPath()));
    // The uri names a file that was never created, so the pick cannot be read.
    pick(screen.binding.thirdIcon, Uri.fromFile(new File(activity.getCacheDir(), "missing.png")));
    assertEquals("an unreadable pick leaves the slot empty", "", pictures(screen).get(2));

    // Skip clears every slot and deletes the copies. It still saves the name entered in photos()
    // and moves on to rooms.
    screen.binding.negativeButton.performClick();
    idle();
    assertEquals(R.id.rooms, nav.getCurrentDestination().getId());
    assertEquals(Arrays.asList("", "", "", ""), savedUser().getProfilePictures());
    assertFalse(new File(second).exists());
    assertEquals("Ann", savedUser().getName());
  }

  // --- the route through the steps ---

  private static User labelled() {
    // A labelled user is what routes to the forms, and NATIVE is the label they carry through.
    User user = new User();
    user.setLabel(UserLabelType.NATIVE);
    return user;
  }

  private PreferenceScreen preference(User saved) {
    // commit() writes synchronously, so the form sees this user when it is created after
    // navigation.
    prefs.edit().putString(".currentUser", new Gson().toJson(saved)).commit();
    // Jumps straight to the libraryScreen destination, which shows the preference form.
    nav.navigate(R.id.libraryScreen);
    idle();
    return (PreferenceScreen) current();
  }

  private IdealMatchScreen idealMatch() {
    return next(preference(labelled()).binding.actionButton);
  }

  private CreateAccountScreen account() {
    IdealMatchScreen screen = idealMatch();
    // One tile is enough to enable the ideal-match button.
    screen.binding.container1.performClick();
    return next(screen.binding.headerButton);
  }

  private ProfilePhotosScreen photos() {
    CreateAccountScreen screen = account();
    // Minimum valid details; the name Ann is what the skip test reads back.
    screen.binding.valueEdit.setText("Ann");
    screen.binding.nameEdit.setText("30");
    screen.binding.typeSpinner.setSelection(1);
    idle();
    return next(screen.binding.actionButton);
  }

  /**
   * Unchecked cast: the caller's declared type names the screen class, and a mismatch fails at the
   * assignment with ClassCastException.
   */
  @SuppressWarnings("unchecked")
  private <T extends Fragment> T next(View button) {
    button.performClick();
    idle();
    return (T) current();
  }

  private Fragment current() {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** Taps a photo slot and answers the gallery (GetContent) request with uri, or cancels it. */
  private void pick(View slot, Uri uri) {
    slot.performClick();
    idle();
    // Takes the request the tap started from the shadow's queue and checks it asks for any image
    // type.
    Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
    assertEquals("image/*", asked.getType());
    // receiveResult delivers the reply to the request's launcher; a cancel carries no data intent.
    shadowOf(activity).receiveResult(asked, uri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
        uri == null ? null : new Intent().setData(uri));
    idle();
  }

  private Uri image(int... bytes) throws Exception {
    // createTempFile picks a new unique name on each call, so two picks never share a path.
    File file = File.createTempFile("picked", ".png", activity.getCacheDir());
    byte[] data = new byte[bytes.length];
    for (int i = 0; i < bytes.length; i++) {
      // The narrowing cast keeps the low eight bits, so values above 127 become negative.
      data[i] = (byte) bytes[i];
    }
    Files.write(file.toPath(), data);
    return Uri.fromFile(file);
  }

  private static List<String> pictures(ProfilePhotosScreen screen) {
    // Reads the view model's live user, before anything is saved.
    return screen.getProfilePhotosViewModel().user.getValue().getProfilePictures();
  }

  private User savedUser() {
    return new Gson().fromJson(prefs.getString(".currentUser", ""), User.class);
  }

  /**
   * The three dividers mark the three options; a visible one is the chosen option.
   */
  private static void assertChecks(PreferenceScreen screen, int first, int second, int third) {
    assertEquals(first, screen.binding.leftDivider.getVisibility());
    assertEquals(second, screen.binding.rightDivider.getVisibility());
    assertEquals(third, screen.binding.bottomDivider.getVisibility());
  }

  /**
   * Idles first so the effects of the last text or spinner change have been applied.
   */
  private static void assertRefused(View button, String why) {
    idle();
    assertFalse(why, button.isEnabled());
    assertEquals(why, 0.6f, button.getAlpha(), 0f);
  }

  private static void idle() {
    ShadowLooper.idleMainLooper();
  }
}
