package uk.co.quarator.authtoolkit

/**
 * Storage to allow caching of config and other operations that [AuthManager] performs
 */
interface Storage {
    /**
     * Retrieve a String from Storage
     *
     * @param key the key which you stored your element against
     */
    fun getString(key: String): String

    /**
     * Set a String value to Storage with a specific key
     *
     * @param key the key which you plan to store your element against
     * @param value string element to store
     */
    fun setString(key: String, value: String)

    /**
     * Retrieve a Long from Storage
     *
     * @param key the key which you stored your element against
     */
    fun getLong(key: String): Long

    /**
     * Set a Long value to Storage with a specific key
     *
     * @param key the key which you plan to store your element against
     * @param value long value to store
     */
    fun setLong(key: String, value: Long)

    /**
     * Checks if storage is empty
     *
     * @return true if storage is empty
     */
    val isEmpty: Boolean

    /**
     * Clear any data in Storage
     */
    fun clear()

    /**
     * CONFIG_PERSIST_KEY holds a String and CONFIG_VERSION_PERSIST_KEY holds a Long. Each must be
     * read and written with the matching getString/setString or getLong/setLong pair. Both keys
     * share the store with other entries, and clear() removes them along with everything else.
     */
    companion object {
        /**
         * Key for the [String] representation of the json of the latest RemoteConfiguration
         */
        const val CONFIG_PERSIST_KEY = "REMOTE_CONFIG"

        /**
         * Key for the [Long] representation of the version of the latest RemoteConfiguration
         */
        const val CONFIG_VERSION_PERSIST_KEY = "REMOTE_CONFIG_VERSION"
    }
}
