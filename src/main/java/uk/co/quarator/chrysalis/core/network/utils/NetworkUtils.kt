package uk.co.quarator.chrysalis.core.network.utils

/**
 * Network utilities class to easily find out on application basis if the device is online
 */
interface NetworkUtils {
    /**
     * True if users currently is on a Wifi connection
     */
    fun hasWifiConnection(): Boolean

    /**
     * True if users device is potentially metered (If users currently Wifi is metered, or
     * if they are on a mobile based connection)
     */
    fun hasMeteredConnection(): Boolean

    /**
     * True if device is currently online
     */
    fun isOnline(): Boolean
}
