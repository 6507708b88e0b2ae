package uk.co.quarator.echo.enumerations;

/**
 * This enum include invalid ATI keys which should not be sent to ATI to prevent them from corrupting important data.
 * The instances of this enum contains two fields: the key itself (String) and a message(String) to inform users
 * why they should not use those keys.
 */
public enum ATIInvalidPropertyKeys {

    PAGE("page", "Warning: Please use the method pageView or setCounterName when setting page name. Custom property 'page' has not been set");

    /**
     * invalidKey is the reserved property name. message explains why setting it is refused and
     * which method to use instead.
     */
    public final String invalidKey;
    public final String message;

    private ATIInvalidPropertyKeys(String invalidKey, String message) {
        this.invalidKey = invalidKey;
        this.message = message;
    }

    public String getInvalidKey() {
        return invalidKey;
    }

    public String getMessage() {
        return message;
    }
}
