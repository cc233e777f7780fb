/*
 * Drives the login form under Robolectric. Each test starts MainActivity with a stored user and
 * taps the start screen's cancel button to reach the login screen. It then types into the form's
 * two fields to check when the submit button is enabled and what a submitted pair does. The
 * helpers share the controller, screen and binding captured in openLogin, so they only work after
 * it has run. Looper idling after each click lets navigation and the delayed login result land
 * before any assertion.
 */
package com.lorbelio.socialchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.data.UserLabelType;
import com.lorbelio.socialchat.ui.LoginScreen;
import com.lorbelio.socialchat.ui.StartScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.binding.EditFormBinding;

/** The login form, reached from the start screen's "I already have an account". */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  private NavController nav;
  private LoginScreen screen;
  private EditFormBinding form;

  @Before
  public void openLogin() throws Exception {
    // LoginAttempt saves through the view model's Application: drop the factory kept from an earlier test.
    Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
    factory.setAccessible(true);
    // The field is static, so null is passed as the target object.
    factory.set(null, null);
    // A stored user named Old with rating shown gives the later checks a baseline: a failed login
    // must leave it, and an accepted one must overwrite it.
    User old = new User();
    old.setName("Old");
    old.setShowRate(true);
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString(".currentUser", new Gson().toJson(old)).commit();
    // setup() drives the activity to resumed, so the nav host and the start screen exist once it
    // returns.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Runs the fragment transactions queued during setup, so the start screen has become the
    // primary navigation fragment.
    ShadowLooper.idleMainLooper();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    nav = host.getNavController();
    ((StartScreen) current(host)).binding.cancelButton.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(R.id.loginScreen, nav.getCurrentDestination().getId());
    screen = (LoginScreen) current(host);
    form = screen.binding;
  }

  /**
   * The nav host's child manager marks the shown destination as primary, so this returns whatever
   * screen the controller last showed.
   */
  private static Fragment current(NavHostFragment host) {
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /**
   * Both fields are set before the button is read, so the result reflects the whole pair after
   * each field's listener has run.
   */
  private boolean enabledWith(String email, String password) {
    form.inputEdit.setText(email);
    form.secondEdit.setText(password);
    return form.button.isEnabled();
  }

  /**
   * Checks the in-progress state right after the click: the frame shows and the label hides. Two
   * seconds of fake time then let the attempt finish.
   */
  private void logIn(String email, String password) {
    assertEquals(true, enabledWith(email, password));
    form.button.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(View.VISIBLE, form.frame.getVisibility());
    assertEquals(View.GONE, form.labelText.getVisibility());
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
  }

  /**
   * Gson returns null for a null string, so a missing stored user gives null here.
   */
  private static User saved(SharedPreferences prefs) {
    return new Gson().fromJson(prefs.getString(".currentUser", null), User.class);
  }

  @Test
  public void aWrongPairFailsAndTheAcceptedPairSavesANativeUserAndGoesToTheCards() {
    // Neither the address without a dot after the at sign nor the five-character password may
    // enable the button.
    assertFalse(enabledWith("someone@mail", "12345"));
    assertFalse(enabledWith("someone@mail.example", "12345"));

    // This pair is well formed but not accepted: the failure label shows, navigation stays put and
    // the stored user keeps the name Old.
    logIn("someone@mail.example", "123456");
    assertEquals(View.GONE, form.frame.getVisibility());
    assertEquals(View.VISIBLE, form.labelText.getVisibility());
    assertEquals(R.id.loginScreen, nav.getCurrentDestination().getId());
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen.requireContext());
    assertEquals("Old", saved(prefs).getName());

    // a second attempt hides the failure while it runs
    logIn("demo.user@mail.example", "PASSWORD_PLACEHOLDER");
    // Only the accepted pair moves on to the rooms destination.
    assertEquals(R.id.rooms, nav.getCurrentDestination().getId());
    // the stored user is replaced by a NATIVE one without rating
    User saved = saved(prefs);
    assertEquals(UserLabelType.NATIVE, saved.getLabel());
    assertFalse(saved.getShowRate());
    // A null name shows the stored user was replaced whole, not merged with Old.
    assertNull(saved.getName());
  }

  @Test
  public void theButtonNeedsAWellFormedEmailAndSixCharacters() {
    // Each address is tried with a six-character password, so only the e-mail decides.
    String six = "abcdef";
    // Accepted examples include consecutive dots and upper case in the domain, a digit in the last
    // label, and several hyphenated labels.
    for (String good : new String[] {"a.b_c-9@mail.example", "A@x.y", "x@mail..com", "a@Mail.com", "a@mail.c0m",
        "ann@mail-2.example.co.uk"}) {
      assertEquals(good, true, enabledWith(good, six));
    }
    // Refused examples: empty, no local part, no dotted domain, a space, a plus sign, a trailing
    // space and an underscore in the domain.
    for (String bad : new String[] {"", "@mail.com", "a@mail", "a b@mail.com", "a+b@mail.com", "a@mail.com ",
        "a@mail_x.com"}) {
      assertEquals(bad, false, enabledWith(bad, six));
    }
    assertFalse(enabledWith("a@mail.com", "12345"));
    // Spaces are not trimmed before the length check, so six spaces pass.
    assertEquals(true, enabledWith("a@mail.com", "      "));
    // the flags are kept per field: fixing the password after the e-mail enables the button too
    form.secondEdit.setText("");
    form.inputEdit.setText("a@mail.com");
    // A valid e-mail with an empty password keeps the button off.
    assertFalse(form.button.isEnabled());
    form.secondEdit.setText("123456");
    assertEquals(true, form.button.isEnabled());
    // Breaking the e-mail again disables the button while the password stays valid, so both flags
    // must hold.
    form.inputEdit.setText("bad");
    assertFalse(form.button.isEnabled());
  }
}
