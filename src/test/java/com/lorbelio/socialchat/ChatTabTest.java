/*
 * Starts MainActivity with no saved user and selects the match item of the bottom navigation,
 * which shows ChatScreen. It checks the empty state's title and action button, then taps the
 * button and checks that both the selected item and the navigation destination became rooms.
 */
package com.lorbelio.socialchat;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.lorbelio.socialchat.ui.ChatScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The chat tab: its empty state and the button that selects the rooms tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatTabTest {
  @Test
  public void theEmptyChatTabsButtonSwitchesTheBottomNavigationToTheRooms() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Called without a duration, idleMainLooper runs only the tasks already due, which is enough
    // for the fragment transactions here.
    ShadowLooper.idleMainLooper();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    NavController nav = host.getNavController();
    activity.getBinding().bottomNavigation.setSelectedItemId(R.id.match);
    ShadowLooper.idleMainLooper();
    ChatScreen screen = (ChatScreen) host.getChildFragmentManager().getPrimaryNavigationFragment();
    View root = screen.getView();
    assertEquals(activity.getString(R.string.chat_empty), ((TextView) root.findViewById(R.id.title)).getText().toString());
    assertEquals(View.VISIBLE, screen.binding.actionButton.getVisibility());

    screen.binding.actionButton.performClick();
    ShadowLooper.idleMainLooper();
    // Both the selected item and the current destination are checked, so the tab bar and the shown
    // screen must agree.
    assertEquals(R.id.rooms, activity.getBinding().bottomNavigation.getSelectedItemId());
    assertEquals(R.id.rooms, nav.getCurrentDestination().getId());
  }
}
