/*
 * Receives the outcome of a notification registration attempt.
 */
package uk.co.quarator.authtoolkit.notifications

interface NotificationRegistrationCallback {
    fun success()
    fun failure(reason: NotificationsRegistrationFailureReason)
}
