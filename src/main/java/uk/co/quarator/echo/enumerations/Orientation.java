/*
 * Plain enum; UNKNOWN covers any orientation not listed.
 */
package uk.co.quarator.echo.enumerations;

/**
 * Screen orientation of the device.
 */
public enum Orientation {
    PORTRAIT,
    LANDSCAPE,
    UNKNOWN
}
