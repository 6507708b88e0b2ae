/*
 * One callback that receives the allowed Custom Tab browser packages and the fallback browser
 * together.
 */
package uk.co.quarator.authtoolkit.capability.interfaces

/**
 * Hears the custom tab allow list and fallback browser of each new config.
 */
interface ConfigListener {
    fun allowListUpdated(allowList: List<String>, fallback: String)
}
