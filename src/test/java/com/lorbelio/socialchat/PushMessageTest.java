/*
 * Drives the messaging service with the same RECEIVE intents that the Firebase Messaging receiver
 * hands it, then reads back, through Robolectric's notification manager shadow, what it posted.
 * Each test first saves a user as JSON under the current-user preference key, because where a tap
 * leads depends on that user's locked flag. Then deliver builds a new service, passes it the
 * intent, drains the main looper and returns every notification posted so far.
 */
package com.lorbelio.socialchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.fcm.MeetlyMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** A push message arriving at the messaging service, as Firebase Messaging delivers it. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
  private final Context app = RuntimeEnvironment.getApplication();

  /** Delivers a message intent as the Firebase Messaging receiver does; a title makes it a notification message. */
  private List<Notification> deliver(String title) {
    // A new message id on each call keeps two deliveries from sharing an id. "score" is a plain
    // data entry that every message carries.
    Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
        .putExtra("from", "1234").putExtra("google.message_id", "m" + System.nanoTime()).putExtra("score", "7");
    if (title != null) {
      // Without these notification keys the message carries data only, and the last test expects
      // that to post nothing.
      message.putExtra("gcm.n.e", "1").putExtra("gcm.n.title", title).putExtra("gcm.n.body", "Ann wrote to you");
    }
    MeetlyMessagingService service = Robolectric.buildService(MeetlyMessagingService.class).create().get();
    service.handleIntent(message);
    // Runs anything the service queued on the main looper, so the notification is posted before
    // the manager is read.
    ShadowLooper.idleMainLooper();
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
  }

  private void saveUser(boolean locked) {
    User user = new User();
    user.setWebviewLocked(locked);
    // The second web page URL; the locked-user test expects a tap to view exactly this address.
    user.setWebViewUrl2("https://example.test/locked");
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString(".currentUser", new Gson().toJson(user)).commit();
  }

  private static Intent tapIntent(Notification notification) {
    // The saved intent is the one wrapped inside the notification's PendingIntent, that is, what a
    // tap would start.
    return shadowOf(notification.contentIntent).getSavedIntent();
  }

  @Test
  public void aNotificationMessageIsShownOnTheAlarmChannelAndItsTapOpensTheApp() {
    saveUser(false);
    List<Notification> shown = deliver("New message");
    assertEquals(1, shown.size());
    Notification notification = shown.get(0);
    assertEquals("alarm", notification.getChannelId());
    assertEquals("New message", notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Ann wrote to you", notification.extras.getString(Notification.EXTRA_TEXT));
    assertEquals(MainActivity.class.getName(), tapIntent(notification).getComponent().getClassName());
    // the channel is registered, else Android would drop the notification
    assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("alarm"));
  }

  @Test
  public void forALockedUserTheTapOpensTheSecondWebPage() {
    saveUser(true);
    // With the locked flag saved as true, the tap becomes a VIEW of the second web page instead of
    // opening MainActivity.
    Intent tap = tapIntent(deliver("New message").get(0));
    assertEquals(Intent.ACTION_VIEW, tap.getAction());
    assertEquals(Uri.parse("https://example.test/locked"), tap.getData());
  }

  @Test
  public void aDataOnlyMessageShowsNothing() {
    saveUser(false);
    assertEquals(0, deliver(null).size());
  }
}
