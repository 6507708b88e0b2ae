/*
 * Decides whether a Custom Tab can be used and which browser package should open it. The checks
 * run in a fixed order: app-link verification, then the default browser against the allow list,
 * then the fallback package among Custom Tab capable browsers. The first check that settles the
 * result returns at once.
 */
package uk.co.quarator.authtoolkit.capability

import uk.co.quarator.authtoolkit.capability.CustomTabCapabilityStatus.CAPABLE
import uk.co.quarator.authtoolkit.capability.CustomTabCapabilityStatus.NOT_CAPABLE_APP_LINKS_UNVERIFIED
import uk.co.quarator.authtoolkit.capability.CustomTabCapabilityStatus.NOT_CAPABLE_NO_CUSTOM_TAB
import uk.co.quarator.authtoolkit.capability.CustomTabCapabilityStatus.NOT_CAPABLE_UNSUPPORTED_CUSTOM_TAB
import uk.co.quarator.authtoolkit.capability.interfaces.CustomTabAllowListProvider

class CustomTabCapabilityChecker(
    private val allowListProvider: CustomTabAllowListProvider,
    private val customTabPackageProvider: uk.co.quarator.authtoolkit.capability.interfaces.CustomTabPackageProvider,
    private val appLinkVerifier: uk.co.quarator.authtoolkit.capability.interfaces.AppLinkVerifier
) : uk.co.quarator.authtoolkit.capability.interfaces.CustomTabCapabilityChecker {
    override fun checkCapability(): CustomTabCapability {
        if (!appLinkVerifier.appLinksVerified()) {
            // Unverified links stop the check before any package query runs.
            return CustomTabCapability(NOT_CAPABLE_APP_LINKS_UNVERIFIED, null)
        }

        val allowList = allowListProvider.allowList
        val defaultBrowserPackage = customTabPackageProvider.defaultBrowserPackage

        // With no default browser the name is null, and a List<String> never contains null, so the
        // check falls through to the Custom Tab package list.
        if (allowList.contains(defaultBrowserPackage?.name)) {
            return CustomTabCapability(CAPABLE, defaultBrowserPackage)
        }

        val customTabBrowserPackages = customTabPackageProvider.packages

        if (customTabBrowserPackages.isEmpty()) return CustomTabCapability(
            NOT_CAPABLE_NO_CUSTOM_TAB,
            null
        )

        val fallbackPackageName = allowListProvider.fallBackPackage
        val customTabPackageNames = customTabBrowserPackages.map { it.name }

        // The result is CAPABLE only when the fallback name equals one of the Custom Tab package
        // names. For example, fallback "a.b" with packages ["x.y", "a.b"] returns the "a.b"
        // package.
        return if (customTabPackageNames.contains(fallbackPackageName)) CustomTabCapability(
            CAPABLE,
            customTabBrowserPackages.first { fallbackPackageName.contains(it.name) }
        ) else CustomTabCapability(
            NOT_CAPABLE_UNSUPPORTED_CUSTOM_TAB,
            null
        )
    }
}
