/*
 * Drives the cards tab, the card menu and the match screen through a real MainActivity under
 * Robolectric, with storage read from a temporary folder of tiny PNGs. Each test saves a user to
 * preferences, starts the activity and navigates. It then checks the card stack, the stored lists
 * under .profilesKey, .likedIdsKey and .passedIdsKey, and the saved user. idle and await move the
 * main looper on and wait for image loading.
 */
package com.lorbelio.socialchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorbelio.socialchat.data.Outcome;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.ui.ListDialogFragment;

/** Jobs 11, 12 and 14: the cards tab, the card menu and the match screen, run from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
  /**
   * Id prefix of the PackA cards; appending 0.png gives the first card's id as Gson stores it in
   * the liked and passed lists.
   */
  private static final String A = "gs://local/PackA/p";
  private MainActivity activity;
  private CardsScreen screen;
  private SharedPreferences prefs;

  /** A storage folder with three profile images in each pack, and a fresh view-model factory. */
  @Before
  public void storage() throws Exception {
    // Each pack gets p0.png to p2.png as 4x4 RGB images, so a user sees three cards.
    File dir = Files.createTempDirectory("storage").toFile();
    for (String pack : new String[] {"PackA", "PackB"}) {
      new File(dir, pack).mkdirs();
      for (int i = 0; i < 3; i++) {
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", new File(dir, pack + "/p" + i + ".png"));
      }
    }
    System.setProperty("firebase.storage.dir", dir.getPath());
    Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
    factory.setAccessible(true);
    // Clearing the static factory makes ViewModelProvider build a new one that holds this test's
    // Application.
    factory.set(null, null);
    prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
  }

  @After
  public void clear() {
    System.clearProperty("firebase.storage.dir");
  }

  static void idle() {
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
  }

  /** Picasso decodes on its own threads: idles until the condition holds (at most 5 s). */
  static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
      Thread.sleep(100);
      idle();
    }
    // The final assert turns a timeout into a test failure rather than a silent pass.
    assertTrue(condition.getAsBoolean());
  }

  /** Saves the user and starts the app. */
  private void startApp(UserLabelType label) {
    User user = new User();
    user.setLabel(label);
    user.setWebViewUrl("https://example.test/web");
    // commit writes synchronously, so the activity finds this user when it starts. The web URL set
    // here is what the match button loads later.
    prefs.edit().putString(".currentUser", new Gson().toJson(user)).commit();
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
  }

  /** Opens the cards tab. */
  private void openCards() {
    // The rooms item of the bottom navigation opens the cards screen; the primary navigation
    // fragment is the destination now shown.
    activity.getBinding().bottomNavigation.setSelectedItemId(R.id.rooms);
    idle();
    screen = (CardsScreen) ((NavHostFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private int top() {
    return screen.getCardLayoutManager().getTopPosition();
  }

  private User savedUser() {
    return new Gson().fromJson(prefs.getString(".currentUser", null), User.class);
  }

  private View topCard() {
    RecyclerView stack = screen.binding.cardStack;
    // The stack's last child is taken as the top card, the one drawn above the others.
    return stack.getChildAt(stack.getChildCount() - 1);
  }

  @Test
  public void cardsShowAndLikePassAndTheAnimatedLikeMoveTheStackAndAreSavedToTheEndPanel() throws Exception {
    startApp(UserLabelType.NATIVE);
    openCards();
    assertEquals(3, screen.getAdapter().getItemCount());
    View card = topCard();
    // Waits until the card's loading indicator is gone, which happens once the image has been
    // decoded and set.
    await(() -> card.findViewById(R.id.loading).getVisibility() == View.GONE);
    assertNotNull(((ImageView) card.findViewById(R.id.profile_image)).getDrawable());

    // Like starts the swipe animation; the stack's top moves only after the looper is idled.
    screen.binding.likeButton.performClick();
    // while the card moves the buttons do nothing: no image animation starts
    screen.binding.undoButton.performClick();
    assertEquals(View.GONE, screen.binding.imageView.getVisibility());
    idle();
    assertEquals(1, top());
    // After the like, top is 1 and the liked list holds only p0's id.
    assertEquals("[{\"id\":\"" + A + "0.png\"}]", prefs.getString(".likedIdsKey", null));
    // The rewind button passes the current card: p1 moves to the passed list and top becomes 2.
    screen.binding.rewindButton.performClick();
    idle();
    assertEquals(2, top());
    assertEquals("[{\"id\":\"" + A + "1.png\"}]", prefs.getString(".passedIdsKey", null));
    assertEquals(View.GONE, screen.binding.animationSettings.getRoot().getVisibility());

    // the middle button plays the image animation, then likes
    screen.binding.undoButton.performClick();
    idle();
    // The third card is gone. The stored list of cards still to show is empty, the animation panel
    // shows, the end panel stays hidden for a NATIVE user, and the saved swipe count is 3, one per
    // card.
    assertEquals(3, top());
    assertEquals("[]", prefs.getString(".profilesKey", null));
    assertEquals(View.VISIBLE, screen.binding.animationSettings.getRoot().getVisibility());
    assertEquals(View.GONE, screen.binding.swipeListener.getRoot().getVisibility());
    assertEquals(3, savedUser().getSwipeCount());
  }

  @Test
  public void anUnreachableStorageEndsTheLoadingWithAFailure() {
    // Pointing the property at a missing subfolder makes the storage listing fail, so the profiles
    // LiveData holds an Outcome.Failure right after the tab opens.
    System.setProperty("firebase.storage.dir", new File(System.getProperty("firebase.storage.dir"), "gone").getPath());
    startApp(UserLabelType.NATIVE);
    openCards();
    assertTrue(screen.getViewModel().getProfiles().getValue() instanceof Outcome.Failure);
  }

  @Test
  public void aWebviewUserIsLockedAtTheEndOfTheStackAndStaysLocked() throws Exception {
    startApp(UserLabelType.WEBVIEW);
    openCards();
    // Each of the three likes happens while the end panel is still hidden.
    for (int i = 0; i < 3; i++) {
      assertEquals(View.GONE, screen.binding.swipeListener.getRoot().getVisibility());
      screen.binding.likeButton.performClick();
      idle();
    }
    // After the last card, the panel shows and the user is saved with webviewLocked set.
    assertEquals(View.VISIBLE, screen.binding.swipeListener.getRoot().getVisibility());
    assertTrue(savedUser().getWebviewLocked());
    // the end panel's match photo is one of the user's pack (PackB)
    assertTrue(screen.getViewModel().getMatchPhoto().getValue().contains("/PackB/p"));
    // The panel icon loads through Picasso on its own threads, hence await; the action button then
    // shows the activity's WebView.
    await(() -> screen.binding.swipeListener.iconView.getDrawable() != null);
    screen.binding.swipeListener.actionButton.performClick();
    assertEquals(View.VISIBLE, activity.getBinding().webView.getVisibility());

    // the next start shows the lock at once, with no card left
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    openCards();
    assertEquals(0, screen.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, screen.binding.swipeListener.getRoot().getVisibility());
  }

  @Test
  public void theCardMenuAsksAndSkipsTheCardOrLeavesItOnCancel() {
    startApp(UserLabelType.NATIVE);
    openCards();
    // The menu runs twice: first answered with the negative button, then with the positive one.
    for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
      topCard().findViewById(R.id.card_menu_button).performClick();
      idle();
      ListDialogFragment menu = (ListDialogFragment) screen.getChildFragmentManager().findFragmentByTag("ListDialog");
      RecyclerView list = menu.binding.recyclerList;
      assertEquals(3, list.getChildCount());
      // The second of the three entries asks for confirmation in an AlertDialog.
      list.getChildAt(1).performClick();
      idle();
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
      idle();
    }
    // Only the confirmed round skips a card, so top is 1 and p0 is in the passed list.
    assertEquals(1, top());
    assertEquals("[{\"id\":\"" + A + "0.png\"}]", prefs.getString(".passedIdsKey", null));
  }

  @Test
  public void theMatchScreenShowsThePhotoAndItsButtonOpensTheWebContent() throws Exception {
    startApp(UserLabelType.WEBVIEW);
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    // Goes straight to the match screen by its destination id, with empty arguments.
    host.getNavController().navigate(R.id.shopScreen, new Bundle());
    idle();
    View match = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    await(() -> ((ImageView) match.findViewById(R.id.match_image)).getDrawable() != null);
    // The match screen hides the bottom navigation. The photo it shows was cached under
    // .matchPhotoKey from PackB, the pack fetchMatchPhoto picks for a WEBVIEW user.
    assertEquals(View.GONE, activity.getBinding().bottomNavigation.getVisibility());
    assertTrue(prefs.getString(".matchPhotoKey", "").contains("/PackB/p"));
    match.findViewById(R.id.match_button).performClick();
    // The button loads the saved user's web URL into the activity's WebView.
    assertEquals("https://example.test/web", shadowOf(activity.getBinding().webView).getLastLoadedUrl());
  }
}
