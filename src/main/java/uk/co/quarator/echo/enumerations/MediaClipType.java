/*
 * Plain enum whose only constant is UNDEFINED.
 */
package uk.co.quarator.echo.enumerations;

/**
 * Kind of clip the media is.
 */
public enum MediaClipType {
    UNDEFINED
}
