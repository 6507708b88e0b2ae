package uk.co.quarator.chrysalis.core.remoteconfig.domain

/**
 * A read-only reader of the app's config map.
 */
interface ConfigMap {
    /**
     * Retrieve an applicable string value for a given string key.
     *
     * @param key The key to retrieve the value from the config map for.
     * @return The corresponding value.
     */
    fun stringFor(key: String): String

    /**
     * Retrieve an applicable double value for a given string key.
     *
     * @param key The key to retrieve the value from the config map for.
     * @return The corresponding value.
     */
    fun doubleFor(key: String): Double

    /**
     * Retrieve an applicable boolean value for a given string key.
     *
     * @param key The key to retrieve the value from the config map for.
     * @return The corresponding value.
     */
    fun booleanFor(key: String): Boolean

    /**
     * Retrieve an applicable long value for a given string key.
     *
     * @param key The key to retrieve the value from the config map for.
     * @return The corresponding value.
     */
    fun longFor(key: String): Long
}
