/*
 * Suspend contract for tag subscription changes, with failures returned as Result rather than
 * thrown.
 */
package uk.co.quarator.authtoolkit.notifications

interface NotificationTagsSubscriptionManager {

    suspend fun subscribeToNotificationTags(notificationsTagDetails: NotificationsTagDetails): Result<Boolean>

    suspend fun unsubscribeFromNotificationTags(notificationsTagDetails: NotificationsTagDetails): Result<Boolean>

}
