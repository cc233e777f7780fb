/*
 * Sets up the "alarm" notification channel. createChannel(Context) is the entry point: on API 26
 * and later it runs prepare, builds the channel, gives it a description and registers it with the
 * NotificationManager. The helper methods expect that level check to have been made by their
 * caller.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The notification channel "alarm" that the local reminders and the push messages post on
 * (API 26 and later).
 */
public final class NotificationChannelHelper {
    public static final String CHANNEL_ID = "alarm";
    public static final String CHANNEL_NAME = "Local Notification";

    private NotificationChannelHelper() {
    }

    /** Checks that the platform has notification channels (API 26); callers test the level first. */
    public static void prepare() {
        if (Build.VERSION.SDK_INT < 26) {
            // Only reachable when a caller skips the level check; createChannel(Context) always
            // calls it from inside the API 26 branch, so it never throws there.
            throw new IllegalStateException("Notification channels need API 26, this is " + Build.VERSION.SDK_INT);
        }
    }

    /** A new "alarm" channel with high importance. */
    public static NotificationChannel createChannel() {
        // High importance lets the channel's notifications make a sound and appear as heads-up.
        return new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
    }

    /** Gives the channel its (empty) description. */
    public static void configure(NotificationChannel channel) {
        channel.setDescription("");
    }

    /** Registers the "alarm" channel with the system; nothing to do before API 26. */
    public static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            prepare();
            NotificationChannel channel = createChannel();
            configure(channel);
            // Registering a channel whose id already exists does not create a second one, so
            // calling this on every start is harmless.
            SystemServiceHelper.getNotificationManager(context).createNotificationChannel(channel);
        }
    }
}
