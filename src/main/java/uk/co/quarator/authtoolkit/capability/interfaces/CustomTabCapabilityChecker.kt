/*
 * Produces the Custom Tab capability result, a status with an optional package.
 */
package uk.co.quarator.authtoolkit.capability.interfaces

import uk.co.quarator.authtoolkit.capability.CustomTabCapability

interface CustomTabCapabilityChecker {
    fun checkCapability(): CustomTabCapability
}
