/*
 * Interface for the device details used by Echo.
 */
package uk.co.quarator.echo.device;

import uk.co.quarator.echo.enumerations.Orientation;

/**
 * Device details Echo reports with its events.
 */
public interface EchoDeviceDataProvider {
    void debugLog(String tag, String message);
    String getBarbDeviceId();
    /**
     * EchoClient passes this value to the tag as the client id.
     */
    String getDeviceId();
    EchoPreferencesRepository getEchoPreferencesRepository();
    Orientation getOrientation();
    int getScreenHeight();
    int getScreenWidth();
    boolean isNetworkOnline();
    boolean isNewInstall();
    boolean isScreenReaderEnabled();
}

