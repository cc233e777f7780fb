/*
 * Runnable that delivers one foreground state to each listener in a stored list, in list order.
 */
package app.lifecycle;

import listeners.ForegroundListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerNotifier implements Runnable {
    public final ArrayList listeners;
    public final boolean foreground;

    public ListenerNotifier(ArrayList listeners, boolean foreground) {
        this.listeners = listeners;
        this.foreground = foreground;
    }

    @Override
    public final void run() {
        ArrayList listeners = this.listeners;
        boolean foreground = this.foreground;
        // An empty list makes no calls; list and flag are fixed at construction, so a later state
        // change needs a new notifier.
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((ForegroundListener) ((LifecycleListener) it.next())).onForegroundChanged(foreground);
        }
    }
}
