package uk.co.quarator.echo.enumerations;

/**
 * Each constant pairs a key name with a numeric id. Ids run 1 to 9 and 11 to 20, and no constant
 * has id 10.
 */
public enum CustomVariableKey {
    CONTENT_ID                  ("bbc_content_id", 1),
    APP_TYPE                    ("app_type", 2),
    APP_NAME                    ("app_name", 3),
    LANGUAGE                    ("language", 4),
    URL                         ("bbc_url", 5),
    REFERRER_URL                ("bbc_referrer_url", 6),
    CONTENT_TYPE                ("bbc_content_type", 7),
    LIBRARY_VERSION             ("ml_version", 8),
    PAGE_TITLE                  ("page_title", 9),
    CUSTOM_VARIABLE_1           ("custom_var_1", 11),
    CUSTOM_VARIABLE_2           ("custom_var_2", 12),
    CUSTOM_VARIABLE_3           ("custom_var_3", 13),
    CUSTOM_VARIABLE_4           ("custom_var_4", 14),
    CUSTOM_VARIABLE_5           ("custom_var_5", 15),
    CUSTOM_VARIABLE_6           ("custom_var_6", 16),
    CUSTOM_VARIABLE_7           ("custom_var_7", 17),
    CUSTOM_VARIABLE_8           ("custom_var_8", 18),
    CUSTOM_VARIABLE_9           ("custom_var_9", 19),
    CUSTOM_VARIABLE_10          ("custom_var_10", 20),;

    public final String key;
    public final int id;

    CustomVariableKey(String key, int id) {
        this.key = key;
        this.id = id;
    }

    /**
     * Returns the matching CustomVariableKey object for the given string
     *
     * @param text string to deserialize into a CustomVariableKey object
     * @return CustomVariableKey object with the specified constant value
     */
    public static CustomVariableKey fromString(String text) {
        // The search matches the key string without regard to case, not the constant name. So
        // "bbc_content_id" or "BBC_CONTENT_ID" finds CONTENT_ID, but "CONTENT_ID" throws.
        for (CustomVariableKey customVariableKey : CustomVariableKey.values()) {
            if (customVariableKey.getKey().equalsIgnoreCase(text)) {
                return customVariableKey;
            }
        }
        // Null or unmatched text ends here with IllegalArgumentException, since
        // equalsIgnoreCase(null) is false.
        throw new IllegalArgumentException("No constant with value "
                + text + " found");
    }

    /**
     * Returns the id of the key
     *
     * @return id of the key
     */
    public int getId() {
        return id;
    }

    /**
     * Returns the string representation of the key
     *
     * @return string of the key
     */
    public String getKey() {
        return key;
    }
}
