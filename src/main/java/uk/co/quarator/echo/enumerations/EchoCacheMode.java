/*
 * Lists the cache behaviour modes. Each is tied to a lowercase code that toString returns and
 * fromString parses back to the constant.
 */
package uk.co.quarator.echo.enumerations;

/**
 *
 * Enumeration of modes of cache behaviour
 *
 */
@SuppressWarnings("WeakerAccess")
public enum EchoCacheMode {

    OFFLINE("offline"),
    ALL("all"),
    NEVER("never");

    public final String modeCode;

    EchoCacheMode(String modeCode) {
        this.modeCode = modeCode;
    }

    /**
     * Parses by comparing against modeCode, not the constant name, and ignores case, so "Offline"
     * and "OFFLINE" both give OFFLINE. Null throws NullPointerException explicitly, and any
     * unmatched text throws IllegalArgumentException.
     */
    public static EchoCacheMode fromString(String text) {
        if (text == null) {
            throw new NullPointerException("Cannot map null to Enum type.");
        }
        for (EchoCacheMode mode : EchoCacheMode.values()) {
            if (text.equalsIgnoreCase(mode.modeCode)) {
                return mode;
            }
        }
        throw new IllegalArgumentException("Provided string does not map to enum type.");
    }

    @Override
    public String toString() {
        return modeCode;
    }
}
