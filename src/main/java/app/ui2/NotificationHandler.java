/*
 * Reacts to a finished Remote Config fetch task and may post one local notification. A successful
 * fetch is activated first. Then the enable_local_notifications flag and the stored current user
 * are read, and a notification is posted only when the user's label is WEBVIEW and the flag is on.
 * Tapping the notification opens MainActivity, unless the triggering intent is marked as a
 * repeated notification and the user has a non-blank second web view URL; in that case it opens
 * that URL with a VIEW intent. Only kind 0 does any work.
 */
package app.ui2;

import app.compat.NotificationChannelHelper;
import app.compat.SystemServiceHelper;

import app.repository.UserRepository;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lorbelio.socialchat.MainActivity;
import com.lorbelio.socialchat.R;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.data.UserLabelType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NotificationHandler implements OnCompleteListener {
    public final Context context;
    public final Intent intent;
    public final int kind;

    public NotificationHandler(Context context, Intent intent, int kind) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseRemoteConfig configStore;
        boolean localNotificationsEnabled;
        User currentUser;
        Context context = this.context;
        Intent intent = this.intent;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(task, "task");
                // Only a successful fetch is activated. The flag below is read on both paths, so a
                // failed fetch falls back to whatever values are already active.
                if (task.isSuccessful()) {
                    configStore = FirebaseRemoteConfig.getInstance();
                    /* Not built: Remote Config's activate() written out; the public call below does the same.
                    i fetched = configStore.d.b();
                    i activated = configStore.e.b();
                    Tasks.f(fetched, activated).h(configStore.c, new H3.c_2(configStore, fetched, activated, 6));
                    */
                    configStore.activate();
                }
                localNotificationsEnabled = FirebaseRemoteConfig.getInstance().getBoolean("enable_local_notifications");
                currentUser = new UserRepository().getCurrentUser(context);
                // Both conditions must hold. If the label differs or the flag is off, the method
                // returns without posting.
                if (currentUser.getLabel() == UserLabelType.WEBVIEW && localNotificationsEnabled) {
                    // Notification channels exist only from API 26, so older releases skip
                    // creating one and post straight through the builder.
                    if (Build.VERSION.SDK_INT >= 26) {
                        NotificationChannelHelper.prepare();
                        NotificationChannel channel = NotificationChannelHelper.createChannel();
                        NotificationChannelHelper.configure(channel);
                        SystemServiceHelper.getNotificationManager(context).createNotificationChannel(channel);
                    }
                    Intent intent2 = new Intent(context, MainActivity.class);
                    intent2.setFlags(268468224);
                    // A null intent, or a missing extra (which defaults to false), keeps the
                    // MainActivity target.
                    if (intent != null && intent.getBooleanExtra("REPEATED_NOTIFICATION", false)) {
                        String webViewUrl2 = currentUser.getWebViewUrl2();
                        // A null or blank URL would give no usable address, so in that case the
                        // MainActivity intent is kept.
                        if (webViewUrl2 != null && !StringsKt.isBlank(webViewUrl2)) {
                            intent2 = new Intent("android.intent.action.VIEW", Uri.parse(currentUser.getWebViewUrl2()));
                        }
                    }
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "alarm");
                    builder.setSmallIcon(R.drawable.ic_launcher_foreground);
                    builder.setColor(Color.RED);
                    builder.setContentTitle(context.getString(R.string.notification_title));
                    builder.setContentText(context.getString(R.string.notification_text));
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                    builder.setGroup("com.meetly.DEFAULT_GROUP");
                    builder.setContentIntent(PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_IMMUTABLE));
                    builder.setAutoCancel(true);
                    // The id is the current time in milliseconds cast to int, which keeps only the
                    // low 32 bits and may be negative, plus 124. Posts made in different
                    // milliseconds therefore normally get different ids and do not replace each
                    // other.
                    NotificationManagerCompat.from(context).notify((int) System.currentTimeMillis() + 124, builder.build());
                    return;
                }
                return;
            // Any kind other than 0 ignores the task.
            default:
                return;
        }
    }
}
