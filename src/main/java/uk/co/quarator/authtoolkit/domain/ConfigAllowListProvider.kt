/*
 * Caches the allow list and fallback package pushed through allowListUpdated and serves them as a
 * CustomTabAllowListProvider.
 */
package uk.co.quarator.authtoolkit.domain

import uk.co.quarator.authtoolkit.capability.interfaces.ConfigListener
import uk.co.quarator.authtoolkit.capability.interfaces.CustomTabAllowListProvider

class ConfigAllowListProvider : CustomTabAllowListProvider, ConfigListener {

    private var storedAllowList: List<String>? = null
    private var storedFallBackPackage: String? = null

    override fun allowListUpdated(allowList: List<String>, fallback: String) {
        storedAllowList = allowList
        storedFallBackPackage = fallback
    }

    /**
     * Before any update arrives, both getters read as empty rather than null.
     */
    override val allowList: List<String> get() = storedAllowList ?: emptyList()
    override val fallBackPackage: String get() = storedFallBackPackage ?: ""
}
