/*
 * Pairs a capability status with the package to use, which the checker sets only for CAPABLE.
 */
package uk.co.quarator.authtoolkit.capability

import uk.co.quarator.authtoolkit.domain.CustomTabPackage

data class CustomTabCapability(
    val capabilityStatus: CustomTabCapabilityStatus,
    val discoveredPackage: CustomTabPackage?
)
