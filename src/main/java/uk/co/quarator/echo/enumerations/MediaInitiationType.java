/*
 * Plain enum whose only constant is UNDEFINED.
 */
package uk.co.quarator.echo.enumerations;

/**
 * How playback was started.
 */
public enum MediaInitiationType {
    UNDEFINED
}
