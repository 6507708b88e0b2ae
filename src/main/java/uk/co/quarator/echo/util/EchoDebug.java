/*
 * Routes library diagnostics to the Android log under the tag "ECHO", or turns them into
 * exceptions. Every method first checks the static DEBUG_ENABLED flag and returns silently when it
 * is off. throwOnError then decides, method by method, whether a problem is thrown instead of
 * logged.
 */
package uk.co.quarator.echo.util;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import uk.co.quarator.echo.enumerations.EchoDebugLevel;

/**
 * Utility class to assist with Echo debugging features & assistance with releasing logging.
 */
public final class EchoDebug {

    public static boolean DEBUG_ENABLED = false;
    public static boolean throwOnError = false;

    public static EchoDebugLevel level = EchoDebugLevel.ERROR;

    /**
     * @brief Enables debugging for Echo
     */
    public static void enable() {
        DEBUG_ENABLED = true;
    }

    /**
     * @brief Disables debugging for Echo
     */
    public static void disable() {
        DEBUG_ENABLED = false;
    }

    public static void log(EchoDebugLevel lvl, String message, Throwable error) {
        // Levels whose enum position lies below the configured level are dropped; an ERROR message
        // is logged first and then thrown.
        if (!DEBUG_ENABLED || lvl.ordinal() < level.ordinal())
            return;

        Log.e("ECHO", message);

        if (throwOnError && lvl == EchoDebugLevel.ERROR)
            throw new RuntimeException("ECHO: " + message);
    }

    public static void reportArgumentError(String message) {
        if (!DEBUG_ENABLED)
            return;

        if(throwOnError)
            throw new IllegalArgumentException("ECHO: " + message);

        Log.e("ECHO", message);
    }

    public static void reportError(String message) {
        if (!DEBUG_ENABLED)
            return;

        // Unlike the other reporters, this one throws whenever debugging is on, whatever the value
        // of throwOnError.
        throw new RuntimeException("ECHO: " + message);
    }

    public static void setThrowExceptionOnError(boolean value) {
        throwOnError = value;
    }

    public static void reportError(RuntimeException e, boolean throwException) {
        if (!DEBUG_ENABLED)
            return;

        // The given exception is rethrown as it is; otherwise its full stack trace is logged.
        if (throwOnError)
            throw e;

        StringWriter stringWriter = new StringWriter();
        e.printStackTrace(new PrintWriter(stringWriter));

        Log.e("ECHO", stringWriter.toString());
    }
}
