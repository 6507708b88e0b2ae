/*
 * Lists the reasons a device ID can be reset. Each carries a lowercase snake-case code that
 * toString returns in place of the constant name, so formatting FIRST_INSTALL yields
 * "first_install".
 */
package uk.co.quarator.echo.enumerations;

/**
 * Enumeration of reasons why Echo would reset the device id.
 */

public enum DeviceIdResetReason {
    FIRST_INSTALL("first_install"),
    ECHO_UPGRADE("echo_upgrade"),
    HARDWARE_ID_CHANGED("hardware_id_changed"),
    DEVICE_ID_EXPIRED("device_id_expired"),
    USER_STATE_CHANGE("user_state_change");

    public final String reasonCode;

    DeviceIdResetReason(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    @Override
    public String toString() {
        return reasonCode;
    }
}
