/*
 * Small wrapper that looks up a system service and casts it to its concrete type, so callers avoid
 * the cast.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.Context;

/** Typed access to the system services the notification code uses. */
public final class SystemServiceHelper {
    private SystemServiceHelper() {
    }

    public static NotificationManager getNotificationManager(Context context) {
        // The cast matches the service name; the notification code relies on this for channel
        // registration.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
