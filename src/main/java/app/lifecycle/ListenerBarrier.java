/*
 * Runnable with two modes picked by constructor. One holds listeners and, when run, takes each
 * listener's monitor to wait out any thread that holds it; the other holds pending tasks and runs
 * each task while locked on its holder.
 */
package app.lifecycle;

import android.app.Activity;

import tasks.TaskHolder;

import listeners.ForegroundListener;
import listeners.PendingTask;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerBarrier implements Runnable {
    /**
     * 0 from the activity constructor, 1 from the boolean one; the activity and marker arguments
     * are not stored.
     */
    public final int mode;
    public final ArrayList items;

    public ListenerBarrier(ArrayList listeners, Activity activity) {
        this.mode = 0;
        this.items = listeners;
    }

    public ListenerBarrier(ArrayList pendingTasks, boolean marker) {
        this.mode = 1;
        this.items = pendingTasks;
    }

    // Takes and releases each listener's lock in turn.
    private final void waitForListeners() {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            synchronized ((ForegroundListener) ((LifecycleListener) it.next())) {
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                waitForListeners();
                return;
            default:
                ArrayList pendingTasks = this.items;
                Iterator it = pendingTasks.iterator();
                while (it.hasNext()) {
                    TaskHolder holder = (TaskHolder) ((PendingTask) it.next());
                    // Execution happens under the holder's monitor, so it cannot overlap other
                    // code synchronized on the same holder.
                    synchronized (holder) {
                        holder.task.execute();
                    }
                }
                return;
        }
    }
}
