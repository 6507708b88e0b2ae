/*
 * Plain enum with two constants and no fields.
 */
package uk.co.quarator.echo.enumerations;

/**
 * Whether media is audio or video.
 */
public enum MediaAvType {
    AUDIO,
    VIDEO
}
