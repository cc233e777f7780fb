package app.ui2;

import app.compat.NotificationChannelHelper;
import app.compat.SystemServiceHelper;

import D.y_2;

import D1.d_2;
import D1.i;

import app.crashlytics.ProxyHolder;

import b5.Intrinsics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.tasks.Tasks;
import com.lorbelio.socialchat.MainActivity;
import com.lorbelio.socialchat.R;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.data.UserLabelType;

public final class NotificationHandler implements d_2 {
    public final Context context;
    public final Intent intent;
    public final int kind;

    public NotificationHandler(Context context, Intent intent, int kind) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void a(i task) {
        j3.b_2 configStore;
        boolean localNotificationsEnabled;
        User currentUser;
        Context context = this.context;
        Intent intent = this.intent;
        switch (this.kind) {
            case 0:
                Intrinsics.e("$context", context);
                Intrinsics.e("task", task);
                // When the task succeeded, the fetched config is activated in the background. The
                // flag read below does not wait for that.
                if (task.n()) {
                    configStore = o3.a_2.b();
                    i fetched = configStore.d.b();
                    i activated = configStore.e.b();
                    Tasks.f(fetched, activated).h(configStore.c, new H3.c_2(configStore, fetched, activated, 6));
                }
                localNotificationsEnabled = o3.a_2.b().a("enable_local_notifications");
                currentUser = new ProxyHolder(new X2.f_2()).getCurrentUser(context);
                // A notification is shown only for users labelled WEBVIEW, and only while the
                // config flag is on.
                if (currentUser.getLabel() == UserLabelType.WEBVIEW && localNotificationsEnabled) {
                    // Notification channels exist only from API 26, so older devices skip creating
                    // one.
                    if (Build.VERSION.SDK_INT >= 26) {
                        NotificationChannelHelper.prepareChannel();
                        NotificationChannel channel = NotificationChannelHelper.createChannel();
                        NotificationChannelHelper.configureChannel(channel);
                        ((NotificationManager) SystemServiceHelper.getNotificationService(context)).createNotificationChannel(channel);
                    }
                    // setFlags replaces every flag already on the intent.
                    Intent intent2 = new Intent(context, MainActivity.class);
                    intent2.setFlags(268468224);
                    // Only a repeated notification with a usable second web URL opens that URL;
                    // every other case opens MainActivity.
                    if (intent != null && intent.getBooleanExtra("REPEATED_NOTIFICATION", false)) {
                        String webViewUrl2 = currentUser.getWebViewUrl2();
                        if (webViewUrl2 != null && !i5.k_2.x0(webViewUrl2)) {
                            intent2 = new Intent("android.intent.action.VIEW", Uri.parse(currentUser.getWebViewUrl2()));
                        }
                    }
                    y_2 notificationCompatBuilder = new y_2(context, "alarm");
                    notificationCompatBuilder.t.icon = R.drawable.ic_launcher_foreground;
                    notificationCompatBuilder.p = -65536;
                    notificationCompatBuilder.e = y_2.b(context.getString(R.string.notification_title));
                    notificationCompatBuilder.f = y_2.b(context.getString(R.string.notification_text));
                    notificationCompatBuilder.j = 1;
                    notificationCompatBuilder.m = "com.meetly.DEFAULT_GROUP";
                    notificationCompatBuilder.g = PendingIntent.getActivity(context, 0, intent2, 67108864);
                    notificationCompatBuilder.c(true);
                    // The id comes from the clock, so notifications posted at different
                    // milliseconds do not replace one another. The cast keeps the low 32 bits, so
                    // the id can be negative.
                    NotificationManagerCompat.from(context).a((int) System.currentTimeMillis() + 124, notificationCompatBuilder.a());
                    return;
                }
                return;
            default:
                ((g3.g_2) context).a(intent);
                return;
        }
    }
}
