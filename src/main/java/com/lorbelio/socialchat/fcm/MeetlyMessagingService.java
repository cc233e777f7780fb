/*
 * Turns incoming Firebase Cloud Messaging pushes into local notifications. onMessageReceived logs
 * the sender and any data payload, but only a message with a notification part leads to a
 * notification; data-only messages are just logged. For such a message it creates a channel on
 * Android O and later and chooses what a tap opens: MainActivity, or the current user's
 * webViewUrl2 when that user is webview-locked. It then posts a high-priority, auto-cancelling
 * notification with the push's title and body.
 */
package com.lorbelio.socialchat.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.compat.NotificationChannelHelper;
import app.compat.SystemServiceHelper;

import app.repository.UserRepository;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorbelio.socialchat.MainActivity;
import com.lorbelio.socialchat.data.User;

import kotlin.text.StringsKt;

import java.util.Map;

public final class MeetlyMessagingService extends FirebaseMessagingService {
    public final String logTag;

    public MeetlyMessagingService() {
        logTag = "FCM";
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        String tag = this.logTag;
        Log.d(tag, "From: " + remoteMessage.getFrom());
        Map data = remoteMessage.getData();
        // The data map only gates this log line; its contents never change the notification that
        // follows.
        if (!data.isEmpty()) {
            Log.d(tag, "Message data payload: " + remoteMessage.getData());
        }
        /* Not built: how RemoteMessage builds its notification part inside the library; getNotification() below does it.
        // Builds the notification part from the message bundle on first access
        if (remoteMessage.l == null && m_2.l(bundle)) {
            remoteMessage.l = new g3.i(new m_2(bundle));
        }
        g3.i notification = remoteMessage.l;
        */
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            String body = notification.getBody();
            Log.d(tag, "Message Notification Body: " + body);
            // Notification channels exist only from API 26 (O), so older devices skip this block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelHelper.prepare();
                NotificationChannel notificationChannel = NotificationChannelHelper.createChannel();
                NotificationChannelHelper.configure(notificationChannel);
                ((NotificationManager) SystemServiceHelper.getNotificationManager(this)).createNotificationChannel(notificationChannel);
            }
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(268468224);
            User currentUser = new UserRepository().getCurrentUser(this);
            // Example: webviewLocked true with webViewUrl2 "   " counts as blank, so a tap still
            // opens MainActivity; only a non-blank URL swaps in the VIEW intent, a new object that
            // carries none of the flags set above.
            if (currentUser.getWebviewLocked()) {
                String webViewUrl2 = currentUser.getWebViewUrl2();
                if (webViewUrl2 != null && !StringsKt.isBlank(webViewUrl2)) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(currentUser.getWebViewUrl2()));
                }
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "alarm");
            builder.setSmallIcon(2131231012);
            builder.setColor(Color.RED);
            builder.setContentTitle(notification.getTitle());
            builder.setContentText(body);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setGroup("com.meetly.DEFAULT_GROUP");
            builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE));
            builder.setAutoCancel(true);
            // The id is the low 32 bits of the current time plus 124, so pushes in different
            // milliseconds get separate notifications; two in the same millisecond share an id,
            // and the later one replaces the earlier. The int addition can wrap past
            // Integer.MAX_VALUE without error.
            NotificationManagerCompat.from(this).notify((int) System.currentTimeMillis() + 124, builder.build());
        }
    }
}
