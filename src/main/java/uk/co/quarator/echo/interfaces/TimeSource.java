/*
 * Clock is the implementation shown; it returns System.currentTimeMillis.
 */
package uk.co.quarator.echo.interfaces;

/**
 * Source of the current time in milliseconds.
 */
public interface TimeSource {
    long currentTimeMillis();
}
