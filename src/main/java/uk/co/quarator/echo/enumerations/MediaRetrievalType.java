/*
 * Plain enum with two constants and no fields.
 */
package uk.co.quarator.echo.enumerations;

/**
 * Whether media is streamed or played from a download.
 */
public enum MediaRetrievalType {
    STREAM,
    DOWNLOAD
}
