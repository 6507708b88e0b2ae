/*
 * Base Activity that shares one SpringStreams object across all its subclass instances through
 * static fields. The first constructor call fixes site, appName and market for the process.
 * onCreate builds the shared object lazily and counts the live activity, and onDestroy of the last
 * one unloads it and clears the static reference. Each instance tracks at most one Stream at a
 * time, stopping it on onStop or when a new one is tracked.
 */
package de.spring.mobile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public abstract class SpringStreamsActivity extends Activity {

    /**
     * Incremented in each onCreate of this class and decremented in each onDestroy; reaching 0 or
     * below triggers the unload.
     */
    public static int activeCount = 0;

    public Stream currentStream;

    public static String site = null;
    public static String appName = null;
    public static String market = null;
    public static SpringStreams streams = null;

    public SpringStreamsActivity(String site, String appName, String market) {
        this.currentStream = null;
        if (site == null) {
            throw new NullPointerException("parameter site may not be null");
        }
        if (appName == null) {
            throw new NullPointerException("parameter appName may not be null");
        }
        if (market == null) {
            throw new NullPointerException("parameter market may not be null");
        }
        // Only the first value ever given is kept; later activities passing other names do not
        // change the static site, appName or market.
        if (SpringStreamsActivity.site == null) {
            SpringStreamsActivity.site = site;
        }
        if (SpringStreamsActivity.appName == null) {
            SpringStreamsActivity.appName = appName;
        }
        if (SpringStreamsActivity.market == null) {
            SpringStreamsActivity.market = market;
        }
    }

    /**
     * This form leaves market untouched, so it stays null unless a three-argument constructor has
     * run.
     */
    public SpringStreamsActivity(String site, String appName) {
        this.currentStream = null;
        if (site == null) {
            throw new NullPointerException("parameter site may not be null");
        }
        if (appName == null) {
            throw new NullPointerException("parameter appName may not be null");
        }
        if (SpringStreamsActivity.site == null) {
            SpringStreamsActivity.site = site;
        }
        if (SpringStreamsActivity.appName == null) {
            SpringStreamsActivity.appName = appName;
        }
    }

    /**
     * Looks up both getInstance overloads by reflection and prefers the three-parameter one; a
     * failed lookup is swallowed and leaves that Method null, and market is passed only through
     * the four-parameter form. With neither found, streams stays null.
     */
    public final void initStreams() throws InvocationTargetException, IllegalAccessException {
        if (streams == null) {
            Method threeParams_getInstance = null;
            Method fourParams_getInstance = null;
            try {
                Class<?>[] paramTypes = new Class<?>[]{String.class, String.class, Context.class};
                threeParams_getInstance = SpringStreams.class.getDeclaredMethod("getInstance", paramTypes);
            } catch (Exception e) {
            }
            try {
                Class<?>[] paramTypes2 = new Class<?>[]{String.class, String.class, Context.class, String.class};
                fourParams_getInstance = SpringStreams.class.getDeclaredMethod("getInstance", paramTypes2);
            } catch (Exception e2) {
            }
            // Without an application context nothing is created and streams stays null, so the
            // getters and setters below would then throw NullPointerException.
            if (getApplicationContext() != null) {
                if (threeParams_getInstance != null) {
                    streams = (SpringStreams) threeParams_getInstance.invoke(null, site, appName, getApplicationContext());
                } else if (fourParams_getInstance != null) {
                    streams = (SpringStreams) fourParams_getInstance.invoke(null, site, appName, getApplicationContext(), market);
                }
            } else {
                Log.e("SpringStreamsActivity", "getApplicationContext() returns NULL");
            }
        }
    }

    public Stream getStream() {
        return this.currentStream;
    }

    public int getTimeout() {
        return streams.getTimeout();
    }

    public boolean isOfflineMode() {
        return streams.isOfflineMode();
    }

    public boolean isSensorDebug() {
        return streams.isDebug();
    }

    public boolean isTracking() {
        return streams.isTracking();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Reflection failures are printed, not rethrown, so the activity still starts and is
            // counted even when streams was not created.
            initStreams();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        }
        activeCount++;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        activeCount--;
        // Only the last destroyed activity unloads and drops the shared streams; setting it to
        // null lets the next onCreate build it again through initStreams.
        if (activeCount <= 0) {
            streams.unload();
            streams = null;
            this.currentStream = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        if (this.currentStream != null) {
            this.currentStream.stop();
            this.currentStream = null;
        }
        super.onStop();
    }

    public void setOfflineMode(boolean offlineMode) {
        streams.setOfflineMode(offlineMode);
    }

    public void setSensorDebug(boolean debug) {
        streams.setDebug(debug);
    }

    public void setTimeout(int timeout) {
        // Timeouts are whole seconds with 5 as the minimum: 4 throws IllegalArgumentException, 5
        // is passed on.
        if (timeout < 5) {
            throw new IllegalArgumentException("timeout less than 5 seconds.");
        }
        streams.setTimeout(timeout);
    }

    public void setTracking(boolean enable) {
        streams.setTracking(enable);
    }

    public void track(StreamAdapter adapter, Map<String, Object> labels) {
        // Stopping the previous stream first keeps one active stream per activity.
        if (this.currentStream != null) {
            this.currentStream.stop();
            this.currentStream = null;
        }
        this.currentStream = streams.track(adapter, labels);
    }
}
