package uk.co.quarator.authtoolkit

import uk.co.quarator.authtoolkit.notifications.NotificationRegistrationCallback
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationRequestConfig
import uk.co.quarator.authtoolkit.notifications.NotificationsTagDetails
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.AuthManager

/**
 * Entry point for all services provided by the toolkit.
 */
interface AuthToolkitAPI {

    /**
     * CAUTION: This is for internal use to the auth toolkit only. Usage of the [AuthManager] from outside the Auth Toolkit is UNSUPPORTED.
     */
    val authManager: AuthManager

    /**
     * Flagpole the provided AuthToolkitAPIs must be used in conjunction with
     */
    val flagpole: Flagpole?

    /**
     * Public access to advanced AuthenticationToolkit SDK methods that should be limited to use by SDK / tests / debugging only.
     */
    var developerAPI: AuthToolkitDeveloperAPI

    /**
     * Subscribe to a notifications tag.
     *
     * @param notificationsTagDetails details of the subscribe notifications tag.
     *
     * @return Returns a [Result] of whether the subscription was successful or not.
     */
    suspend fun subscribeToNotificationsTag(
        notificationsTagDetails: NotificationsTagDetails
    ): Result<Boolean>

    // TODO: combine the two subscription calls in to one method
    /**
     * Unsubscribe from a notifications tag.
     *
     * @param notificationsTagDetails details of the subscribe notifications tag.
     *
     * @return Returns a [Result] of whether the unsubscription was successful or not.
     */
    suspend fun unsubscribeFromNotificationsTag(
        notificationsTagDetails: NotificationsTagDetails
    ): Result<Boolean>

    /**
     * Registers for push notifications
     *
     * @param notificationsRegistrationRequestConfig the details of the notifications.
     * @param notificationRegistrationCallback a callback to notify result to the consumer.
     *
     */
    fun registerForNotifications(
        notificationsRegistrationRequestConfig: NotificationsRegistrationRequestConfig,
        notificationRegistrationCallback: NotificationRegistrationCallback
    )

    /**
     * Sets the AuthenticationToolkit event consumer.
     */
    fun setEventConsumer(eventConsumerToSet: EventConsumer)

    /**
     * Creates an authentication enabled http client using [wrappedHttpClient] for
     * performing network operations and returns it as [AuthenticatedClient] type.
     *
     * @param wrappedHttpClient: An [BBCHttpClient] that performs the network requests.
     */
    fun createDecoratedAuthHTTPClient(wrappedHttpClient: BBCHttpClient?): AuthenticatedClient
}
