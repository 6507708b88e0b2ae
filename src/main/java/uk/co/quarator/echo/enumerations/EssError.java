/*
 * Plain enum with three constants and no fields.
 */
package uk.co.quarator.echo.enumerations;

/**
 * Why a schedule (ESS) lookup failed.
 */
public enum EssError {
    TIMEOUT,
    STATUS_CODE,
    JSON
}
