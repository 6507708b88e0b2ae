/*
 * Exposes an SMP version as a string that may be null.
 */
package uk.co.quarator.smpan.monitoring

interface SMPVersionProvider {
    val version: String?
}
