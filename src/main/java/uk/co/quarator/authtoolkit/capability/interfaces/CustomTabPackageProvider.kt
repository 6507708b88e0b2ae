/*
 * Exposes the default browser package, which may be null, and the Custom Tab capable packages.
 */
package uk.co.quarator.authtoolkit.capability.interfaces

import uk.co.quarator.authtoolkit.domain.CustomTabPackage

interface CustomTabPackageProvider {
    val defaultBrowserPackage: CustomTabPackage?
    val packages: List<CustomTabPackage>
}
