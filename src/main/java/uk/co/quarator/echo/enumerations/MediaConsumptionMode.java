/*
 * Plain enum with three constants and no fields.
 */
package uk.co.quarator.echo.enumerations;

/**
 * How media is consumed.
 */
public enum MediaConsumptionMode {
    LIVE,
    ON_DEMAND,
    DOWNLOAD
}
