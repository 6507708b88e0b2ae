package uk.co.quarator.chrysalis.onboarding.notifications

/**
 * Provides information as to whether the user has notifications enabled from the system
 */
fun interface NotificationsPermissionStatus {
    /**
     * A fun interface, so a lambda can supply the answer.
     */
    fun isNotificationsPermissionGranted(): Boolean
}
