/*
 * Tracks one Activity, unwrapped from the constructor's Context, and relays its lifecycle events
 * to four listener lists. Registering with the Application means callbacks arrive for every
 * activity, so the resume and stop handlers compare each activity with the weakly held target and
 * ignore the rest. A target resume notifies resume listeners. A target stop notifies finish
 * listeners if the activity is finishing, and hidden listeners otherwise. Any application
 * configuration change notifies config listeners with no filtering. unregister clears the lists
 * and detaches from the Application.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks {

    /**
     * Held weakly, so the tracker, which the Application holds, does not keep the activity alive.
     * It holds null when no Activity was found, and the resume and stop handlers then do nothing.
     */
    public final WeakReference<Activity> activityRef;
    private final Application application;
    /**
     * Copy-on-write lists let listeners be added while a dispatch loop runs, and that loop keeps
     * iterating the snapshot it started with.
     */
    public List<FinishListener> finishListeners = new CopyOnWriteArrayList<FinishListener>();
    public List<ResumeListener> resumeListeners = new CopyOnWriteArrayList<ResumeListener>();
    public List<ConfigListener2> configListeners = new CopyOnWriteArrayList<ConfigListener2>();
    public List<HiddenListener> hiddenListeners = new CopyOnWriteArrayList<HiddenListener>();

    // Unwraps theme wrappers until an Activity is found, or returns null.
    public static Activity findActivity(Context context) {
        // An Activity is itself a ContextThemeWrapper, so this test must come first. Other
        // ContextWrapper types end the search with null.
        if (context instanceof Activity) return (Activity) context;
        if (context instanceof ContextThemeWrapper) {
            return findActivity(((ContextThemeWrapper) context).getBaseContext());
        }
        return null;
    }

    public ActivityLifecycleTracker(Context context) {
        activityRef = new WeakReference<Activity>(findActivity(context));

        // If this cast throws ClassCastException, nothing has been registered yet, because
        // registration comes after the cast.
        application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(this);
        context.getApplicationContext().registerComponentCallbacks(this);
    }

    public void addFinishListener(FinishListener finishListener) {
        finishListeners.add(finishListener);
    }

    public void addHiddenListener(HiddenListener hiddenListener) {
        hiddenListeners.add(hiddenListener);
    }

    public void addResumeListener(ResumeListener resumeListener) {
        resumeListeners.add(resumeListener);
    }

    public void addConfigListener(ConfigListener2 configListener) {
        configListeners.add(configListener);
    }

    /**
     * After this call no callbacks reach the tracker, so listeners added later are never called.
     */
    public void unregister() {
        finishListeners.clear();
        resumeListeners.clear();
        configListeners.clear();
        hiddenListeners.clear();

        application.unregisterActivityLifecycleCallbacks(this);
        application.unregisterComponentCallbacks(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        for (ConfigListener2 configListener : configListeners) {
            configListener.onConfigChanged();
        }
    }

    /**
     * Only configuration changes, resumes and stops are relayed; this and the other empty
     * callbacks do nothing.
     */
    @Override
    public void onLowMemory() {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Events for other activities, or events after the target was garbage-collected, are
        // ignored.
        if (activityRef.get() == null) return;
        if (activityRef.get().equals(activity)) {
            for(ResumeListener resumeListener : resumeListeners) {
                resumeListener.onResume();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activityRef.get() == null) return;
        if (activityRef.get().equals(activity)) {
            // For example, a stop after finish() reaches the finish listeners, while moving the
            // target to the background without finishing reaches the hidden listeners.
            if (activityRef.get().isFinishing()) {

                for (FinishListener finishListener : finishListeners) {
                    finishListener.onFinish();
                }

            } else {

                for (HiddenListener hiddenListener : hiddenListeners) {
                    hiddenListener.hidden();
                }

            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
