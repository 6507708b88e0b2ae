/*
 * Exposes an Android SDK version as a string that may be null.
 */
package uk.co.quarator.smpan.monitoring

interface AndroidSDKVersionProvider {
    val version: String?
}
