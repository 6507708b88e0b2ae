/*
 * The declaration order fixes ordinal(), so INFO < WARN < ERROR.
 */
package uk.co.quarator.echo.enumerations;

/**
 * Levels of Echo debug output, lowest first: EchoDebug drops levels below its own.
 */
public enum EchoDebugLevel {
    INFO,
    WARN,
    ERROR
}
