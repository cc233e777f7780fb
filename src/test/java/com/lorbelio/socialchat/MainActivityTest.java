/*
 * Launches MainActivity once and checks its start state. The Kochava tracker is started, the graph
 * shows the start screen, and the bottom bar has three items. Selecting the match item navigates
 * to the destination that shares its id.
 */
package com.lorbelio.socialchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.kochava.tracker.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsOnTheGraphStartAndTabsSwitchTheDestination() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Runs the start-up work posted to the main looper before the tracker and destination are
    // read.
    ShadowLooper.idleMainLooper();
    assertTrue(Tracker.getInstance().isStarted());
    NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment)).getNavController();
    assertEquals(R.id.startScreen, nav.getCurrentDestination().getId());
    assertEquals(3, activity.getBinding().bottomNavigation.getMenu().size());

    // The menu item id is also the destination id; the assertion below relies on that pairing.
    activity.getBinding().bottomNavigation.setSelectedItemId(R.id.match);
    ShadowLooper.idleMainLooper();
    assertEquals(R.id.match, nav.getCurrentDestination().getId());
  }
}
