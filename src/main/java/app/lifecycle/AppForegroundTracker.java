/*
 * Keeps a foreground flag for the app and posts a ListenerNotifier to the executor whenever that
 * flag flips. The constructor registers for activity and memory callbacks and reads the running
 * process list for a starting value. Starts and resumes set the flag, a stop of the recorded
 * activity arms a 3000 ms task on the worker scheduler, and a UI-hidden trim or onBackgrounded
 * clears the flag. All callbacks synchronize on the tracker.
 */
package app.lifecycle;

import callback.SchedulerCallback;

import scheduler.ExecutorType;
import scheduler.WorkScheduler;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import util.ListUtils;

import scope.ScopeHolder;

import appstate.ForegroundCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2, ForegroundCallback {
    /**
     * Built with a SchedulerCallback holding this tracker; stops arm it, while starts, resumes and
     * UI-hidden trims cancel it.
     */
    public final WorkScheduler scheduler;
    public final ScopeHolder executor;
    /**
     * Synchronized list of listeners; each notification passes the result of ListUtils.toArrayList
     * to the posted runnable, not this list itself.
     */
    public final List pendingCallbacks = Collections.synchronizedList(new ArrayList());
    public volatile boolean foreground = false;
    /**
     * The activity last seen starting, or pausing while unset; held weakly so the tracker does not
     * keep an activity in memory.
     */
    public WeakReference activityRef = null;

    public AppForegroundTracker(Context context, ScopeHolder scopeHolder) {
        this.executor = scopeHolder;
        SchedulerCallback schedulerCallback = new SchedulerCallback(this);
        WorkScheduler workScheduler = scopeHolder.createScheduler(ExecutorType.Worker, schedulerCallback);
        this.scheduler = workScheduler;
        // Callbacks are registered only for an Application context; any other context gets just
        // the initial reading.
        if (context instanceof Application) {
            Application application = (Application) context;
            application.registerActivityLifecycleCallbacks(this);
            context.registerComponentCallbacks(this);
        }
        try {
            String packageName = context.getPackageName();
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null && packageName != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                // A null manager, null package name or empty process list skips the search and
                // ends with foreground true.
                if (runningAppProcesses != null && runningAppProcesses.size() != 0) {
                    Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                    search:
                    while (true) {
                        if (!it.hasNext()) {
                            // No foreground process holds this package: start in the background.
                            return;
                        }
                        ActivityManager.RunningAppProcessInfo next = it.next();
                        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; only such processes
                        // are checked for this package.
                        if (next != null && next.importance == 100) {
                            String[] pkgList = next.pkgList;
                            // A foreground process with no package list ends the search early and
                            // still counts as foreground.
                            if (pkgList == null) {
                                break;
                            }
                            for (String str : pkgList) {
                                // Found: leave both loops and reach the assignment below; a list
                                // holding a foreground process that names this package ends here
                                // with foreground true.
                                if (packageName.equals(str)) {
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Process state unavailable: assume foreground.
        }
        this.foreground = true;
    }

    @Override
    public final synchronized void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final synchronized void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final synchronized void onActivityPaused(Activity activity) {
        // Refills the reference cleared by an earlier stop. Example: after A opens B, A's stop
        // clears it; pressing home then pauses B, storing B so that B's stop matches and arms the
        // delay.
        if (this.activityRef == null) {
            this.activityRef = new WeakReference(activity);
        }
    }

    @Override
    public final synchronized void onActivityResumed(Activity activity) {
        if (this.activityRef == null) {
            this.activityRef = new WeakReference(activity);
        }
        // Drops any delayed task armed by a stop, so a quick return stays foreground without any
        // notification.
        this.scheduler.cancel();
        if (!this.foreground) {
            this.foreground = true;
            ArrayList listeners = ListUtils.toArrayList(this.pendingCallbacks);
            if (!listeners.isEmpty()) {
                this.executor.post(new ListenerNotifier(listeners, true));
            }
        }
        // Runs on every resume, not only on a flip: a ListenerBarrier in lock mode is posted with
        // the listeners.
        ArrayList barrierListeners = ListUtils.toArrayList(this.pendingCallbacks);
        if (!barrierListeners.isEmpty()) {
            this.executor.post(new ListenerBarrier(barrierListeners, activity));
        }
    }

    @Override
    public final synchronized void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final synchronized void onActivityStarted(Activity activity) {
        // Always replaced, so the most recently started activity is the one a later stop must
        // match.
        this.activityRef = new WeakReference(activity);
        this.scheduler.cancel();
        if (!this.foreground) {
            this.foreground = true;
            ArrayList listeners = ListUtils.toArrayList(this.pendingCallbacks);
            if (!listeners.isEmpty()) {
                this.executor.post(new ListenerNotifier(listeners, true));
            }
        }
    }

    @Override
    public final synchronized void onActivityStopped(Activity activity) {
        WeakReference weakReference;
        // Only the recorded activity can arm the delay. Example: moving from A to B, Android stops
        // A after B starts, so activityRef holds B and A's stop schedules nothing.
        if (this.foreground && (weakReference = this.activityRef) != null) {
            Activity activity2 = (Activity) weakReference.get();
            if (activity2 != null && activity2.equals(activity)) {
                WorkScheduler workScheduler = this.scheduler;
                workScheduler.cancel();
                // Cancelling first leaves at most one pending task; a start or resume within three
                // seconds cancels it.
                workScheduler.schedule(3000L);
            }
        }
        this.activityRef = null;
    }

    @Override
    public final synchronized void onBackgrounded() {
        if (this.foreground) {
            this.foreground = false;
            ArrayList listeners = ListUtils.toArrayList(this.pendingCallbacks);
            if (!listeners.isEmpty()) {
                this.executor.post(new ListenerNotifier(listeners, false));
            }
        }
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final synchronized void onLowMemory() {
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        // 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN: the UI is hidden, so the delayed task
        // is dropped and listeners get false right away.
        if (this.foreground && level == 20) {
            this.scheduler.cancel();
            if (this.foreground) {
                this.foreground = false;
                ArrayList listeners = ListUtils.toArrayList(this.pendingCallbacks);
                if (!listeners.isEmpty()) {
                    this.executor.post(new ListenerNotifier(listeners, false));
                }
            }
        }
    }
}
