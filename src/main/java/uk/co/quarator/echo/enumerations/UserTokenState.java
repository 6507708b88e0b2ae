/*
 * Plain enum with three constants and no fields.
 */
package uk.co.quarator.echo.enumerations;

/**
 * State of a user's access token.
 */
public enum UserTokenState {
    VALID,
    VALID_NO_TIMESTAMP,
    EXPIRED
}
