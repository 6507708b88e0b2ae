// Stand-in for the Chartbeat Android SDK's Tracker (com.chartbeat:androidsdk), which no registry
// here serves: it keeps the tracking state the app sets and logs it; nothing is sent anywhere.
package com.chartbeat.androidsdk;

import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public final class Tracker {
    private static final String TAG = "ChartbeatTracker";
    public static boolean DEBUG_MODE = false;
    private static String accountId;
    private static String viewId;
    private static boolean paused;
    private static boolean loggedIn;
    private static List<String> authors = new ArrayList<>();
    private static List<String> sections = new ArrayList<>();

    private Tracker() {}

    public static synchronized void setupTracker(String account, String domain, Context context) {
        accountId = account;
        paused = false;
        if (DEBUG_MODE) Log.d(TAG, "setup " + account + " " + domain);
    }

    public static synchronized void stopTracker() {
        accountId = null;
        viewId = null;
    }

    public static synchronized void pauseTracker() {
        paused = true;
    }

    public static synchronized void trackView(Context context, String id, String title) {
        if (accountId == null) return;
        viewId = id;
        paused = false;
        if (DEBUG_MODE) Log.d(TAG, "view " + id + " " + title);
    }

    public static synchronized void userLeftView(String id) {
        if (id != null && id.equals(viewId)) viewId = null;
    }

    /**
     * Authors, sections and the logged-in flag are only stored in this stub and nothing reads them
     * back; the Chartbeat SDK reports them with the view it tracks.
     */
    public static synchronized void setAuthors(List<String> list) {
        authors = new ArrayList<>(list);
    }

    public static synchronized void setSections(List<String> list) {
        sections = new ArrayList<>(list);
    }

    public static synchronized void setUserLoggedIn() {
        loggedIn = true;
    }

    public static synchronized void setUserAnonymous() {
        loggedIn = false;
    }

    public static synchronized void userInteracted() {
        if (DEBUG_MODE) Log.d(TAG, "interaction on " + viewId + (paused ? " (paused)" : ""));
    }
}
