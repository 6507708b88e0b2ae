/*
 * Plain enum; NONE means the user's state did not change.
 */
package uk.co.quarator.echo.enumerations;

/**
 * How the user's state changed between two BBCUser values.
 */
public enum UserStateChangeType {
    NONE,
    SIGN_IN,
    SIGN_OUT,
    ENABLE_PERSONALISATION,
    DISABLE_PERSONALISATION
}
