/*
 * Thin wrapper around the SpringStreams instance obtained from getInstance with the application
 * ID, secret and context. Every method forwards to that held instance, including equals, hashCode
 * and toString. SpringDelegate uses it to set offline mode at construction and to open streams
 * through track.
 */
package uk.co.quarator.echo.delegate.spring;

import android.content.Context;

import de.spring.mobile.SpringStreams;
import de.spring.mobile.Stream;
import de.spring.mobile.StreamAdapter;

import java.util.Map;

public class SpringStreamsWrapper {
    public SpringStreams streams;

    public SpringStreamsWrapper(String applicationId, String appSecret, Context context) {
        streams = SpringStreams.getInstance(applicationId, appSecret, context);
    }

    @Override
    public boolean equals(Object obj) {
        return streams.equals(obj);
    }

    public String getApplication() {
        return streams.getApplication();
    }

    /**
     * Reads the same value as isOfflineMode.
     */
    public boolean getOfflineMode() {
        return streams.isOfflineMode();
    }

    public int getTimeout() {
        return streams.getTimeout();
    }

    public String getVersion(boolean extended) {
        return streams.getVersion(extended);
    }

    @Override
    public int hashCode() {
        return streams.hashCode();
    }

    public boolean isDebug() {
        return streams.isDebug();
    }

    public boolean isOfflineMode() {
        return streams.isOfflineMode();
    }

    public boolean isTracking() {
        return streams.isTracking();
    }

    public void setDebug(boolean debug) {
        streams.setDebug(debug);
    }

    public void setOfflineMode(boolean offlineMode) {
        streams.setOfflineMode(offlineMode);
    }

    public void setTimeout(int timeout) {
        streams.setTimeout(timeout);
    }

    public void setTracking(boolean tracking) {
        streams.setTracking(tracking);
    }

    @Override
    public String toString() {
        return streams.toString();
    }

    /**
     * Passes attributes through as given and returns the library's Stream, which the caller keeps
     * and later stops.
     */
    public Stream track(StreamAdapter adapter, Map<String, Object> attributes) {
        return this.streams.track(adapter, attributes);
    }

    public void unload() {
        streams.unload();
    }
}
