// Stand-in for the Airship push SDK (com.urbanairship), which the registry does not serve.
// Only the members the app calls; no server: takeOff makes a local channel id.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The Airship instance. takeOff builds it from the options (analytics allowed or not), gives the
 * device a local push token, creates the channel and then calls the ready callbacks.
 */
public class UAirship {
    /** Called once Airship is ready. */
    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    public static final int AMAZON_PLATFORM = 1;
    public static final int ANDROID_PLATFORM = 2;

    static UAirship instance;
    static final List<OnReadyCallback> waiting = new ArrayList<>();

    public final Application application;
    public final AirshipConfigOptions options;
    final PrivacyManager privacyManager = new PrivacyManager();
    final AirshipChannel channel = new AirshipChannel();
    final PushManager pushManager = new PushManager();

    UAirship(Application application, AirshipConfigOptions options) {
        this.application = application;
        this.options = options;
        if (options.analyticsEnabled) privacyManager.enable(PrivacyManager.Feature.ANALYTICS);
    }

    /**
     * This stub takes off synchronously on the caller's thread and calls back before it returns;
     * Airship takes off in the background and delivers the ready callbacks later.
     */
    public static synchronized void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback callback) {
        if (instance != null) return;
        instance = new UAirship(application, options);
        instance.pushManager.token = java.util.UUID.randomUUID().toString();
        instance.channel.create();
        if (callback != null) callback.onAirshipReady(instance);
        for (OnReadyCallback waiter : waiting) waiter.onAirshipReady(instance);
        waiting.clear();
    }

    /** Tears Airship down, so that a later takeOff starts it again. */
    public static synchronized void land() {
        instance = null;
        waiting.clear();
    }

    public static synchronized UAirship shared() {
        if (instance == null) throw new IllegalStateException("Take off must be called before shared()");
        return instance;
    }

    /** Calls back at once if Airship is ready, otherwise after takeOff. */
    public static synchronized void shared(OnReadyCallback callback) {
        if (instance != null) callback.onAirshipReady(instance);
        else waiting.add(callback);
    }

    public PrivacyManager getPrivacyManager() { return privacyManager; }
    public AirshipChannel getChannel() { return channel; }
    public PushManager getPushManager() { return pushManager; }
    /**
     * Always Android in this stub; Airship reports AMAZON_PLATFORM on Amazon devices.
     */
    public int getPlatformType() { return ANDROID_PLATFORM; }
}
