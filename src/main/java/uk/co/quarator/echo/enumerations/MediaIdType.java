/*
 * Plain enum with eight constants and no fields.
 */
package uk.co.quarator.echo.enumerations;

/**
 * The kinds of id a Media item holds.
 */
public enum MediaIdType {
    VERSION,
    EPISODE,
    CLIP,
    SERVICE,
    VPID,
    NON_PIPS_CONTENT_ID,
    BRAND,
    SERIES
}
