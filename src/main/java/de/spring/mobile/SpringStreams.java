/*
 * Keeps one process-wide SpringStreams and hands out single-use UIDs that gate the three-argument
 * track.
 */
package de.spring.mobile;

import android.content.Context;

import java.util.Map;

public final class SpringStreams extends SpringStreamsBase {

    public static SpringStreams sharedInstance = null;

    public String nextUid = null;

    public SpringStreams(String site, String application, Context context, String market) {
        super(site, application, context, market);
    }

    public static SpringStreams getInstance(String site, String application, Context context) {
        // These static settings are rewritten on every getInstance call, even when the shared
        // instance already exists.
        DOMAIN = "counter.example";
        CUSTOMER = "acme";
        CONTENT_PROVIDER_URI = "barb.droid.AIDProvider";
        if (sharedInstance == null) {
            sharedInstance = new SpringStreams(site, application, context, "");
        } else if (!sharedInstance.site.equals(site) || !sharedInstance.application.equals(application)) {
            throw new RuntimeException("It is not allowed to change the site or the application name!");
        }
        return sharedInstance;
    }

    public final String generateUid() {
        // Base-36 millisecond timestamp followed by a base-36 random number from 0 to 10^10, so
        // the value also varies within one millisecond.
        return Long.toString(System.currentTimeMillis(), 36) + Long.toString((long) Math.round(Math.random() * 1.0E10d), 36);
    }

    public String getNextUID() {
        if (this.nextUid == null) {
            this.nextUid = generateUid();
        }
        return this.nextUid;
    }

    public Stream track(StreamAdapter adapter, Map<String, Object> labels) {
        return sharedInstance.trackStream(adapter, labels, "");
    }

    public Stream track(StreamAdapter adapter, Map<String, Object> labels, String uid) {
        // The UID must match the one from getNextUID, ignoring case; a match consumes it so the
        // next getNextUID makes a new one. With no UID pending, nextUid is null, equalsIgnoreCase
        // returns false and the call throws.
        if (uid.equalsIgnoreCase(this.nextUid)) {
            this.nextUid = null;
            return sharedInstance.trackStream(adapter, labels, uid);
        }
        throw new IllegalArgumentException("Invalid UID value");
    }
}
