/*
 * Contract for switching an analytics destination on or off, opening a session and passing it
 * events.
 */
package uk.co.quarator.analytics.core

/** A destination for the app's analytics events (Echo, logging). */
interface TrackingService {
    fun setEnabled(enabled: Boolean)

    fun startSession()

    fun track(event: Event)
}
