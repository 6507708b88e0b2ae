/*
 * Callers read the last known status and can request a newer one.
 */
package uk.co.quarator.authtoolkit;

/**
 * The ID service's availability: 0 is green (available); any other value is red.
 */
public interface Flagpole {
    int getLastKnownFlagpole();

    void requestFlagpole();
}
