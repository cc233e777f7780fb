/*
 * Receives Firebase Cloud Messaging pushes and, when a message has a notification part, reposts it
 * as a local notification on the high-importance "alarm" channel. Tapping normally opens
 * MainActivity in a cleared task. If the user loaded through UserLoader has the webview flag set
 * and a non-null second webview URL for which f_2.m0 is false, tapping opens that URL through an
 * ACTION_VIEW intent instead. Messages without a notification part are only logged.
 */
package com.lorbelio.androidapp.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import c6.s_2;

import com.ducky.app.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorbelio.androidapp.MainActivity;
import com.lorbelio.androidapp.data.User;

import g9.f_2;

import loader.UserLoader;

import repository.UserDataSource;

import z.n;

public final class DuckyMessagingService extends FirebaseMessagingService {

    public final String tag = "FCM";

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(tag, "From: " + remoteMessage.l.getString("from"));

        if (!remoteMessage.r().isEmpty()) {
            Log.d(tag, "Message data payload: " + remoteMessage.r());
        }

        // Build the notification part from the message bundle on first access
        if (remoteMessage.n == null && s_2.l(remoteMessage.l)) {
            remoteMessage.n = new RemoteMessage.Notification(new s_2(remoteMessage.l));
        }

        RemoteMessage.Notification notification = remoteMessage.n;
        if (notification != null) {

            Log.d(tag, "Message Notification Body: " + notification.b);

            // Channels exist only from API 26. Creating one with the same id on every message
            // keeps a single "alarm" channel, because the system only updates the name and
            // description of an existing channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final String channelName = "Local Notification";
                String channelId = "alarm";
                final NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("");
                final NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
            }

            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK starts MainActivity on a cleared task. These flags are not
            // carried over when the intent is replaced by the URL intent below.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            UserLoader userloader = new UserLoader(new UserDataSource());
            User user = userloader.loadUser(this);

            // The user is loaded again for every message, so a changed webview setting applies
            // from the next notification on.
            boolean shouldShowWebView = user.getWebviewLocked();
            if (shouldShowWebView && user.getWebViewUrl2() != null && !f_2.m0(user.getWebViewUrl2()))  {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(user.getWebViewUrl2()));
            }

            n notificationBuilder = new n(this, "alarm");
            notificationBuilder.t.icon = R.drawable.notifications_icon;
            notificationBuilder.p = Color.RED;
            notificationBuilder.e(notification.a);
            notificationBuilder.d(notification.b);
            notificationBuilder.j = 1;
            notificationBuilder.m = "com.meetly.DEFAULT_GROUP";
            // Request code 0 with an equal intent makes Android reuse one PendingIntent across
            // notifications. FLAG_IMMUTABLE fixes its contents and supplies the mutability flag
            // that API 31 and later require.
            notificationBuilder.g = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.c(true);

            // The cast keeps only the low 32 bits of the millisecond clock before 124 is added, so
            // the id may be negative. Two messages a few milliseconds apart still get different
            // ids and do not replace each other.
            int  notificationId = (int) System.currentTimeMillis() + 124;

            NotificationManagerCompat notificationManager =  NotificationManagerCompat.from(this);
            notificationManager.notify(notificationId, notificationBuilder.a());
        }
    }
}
