/*
 * Plain enum whose only constant is NORMAL.
 */
package uk.co.quarator.echo.enumerations;

/**
 * State of the player window.
 */
public enum WindowState {
    NORMAL
}
