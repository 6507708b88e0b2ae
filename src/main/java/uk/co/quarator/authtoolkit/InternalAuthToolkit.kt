/*
 * Exposes an AuthToolkit through the AuthToolkitAPI interface. Each method and getter hands the
 * call to the matching internal member of the wrapped toolkit and returns its result unchanged,
 * including the Result from the suspending tag calls. Apart from the wrapped toolkit, the only
 * state held here is developerAPI, which is read from the toolkit once when the wrapper is built.
 */
package uk.co.quarator.authtoolkit

import uk.co.quarator.authtoolkit.notifications.NotificationRegistrationCallback
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationRequestConfig
import uk.co.quarator.authtoolkit.notifications.NotificationsTagDetails
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.AuthManager

internal class InternalAuthToolkit(atk: AuthToolkit) : AuthToolkitAPI {
    private val authToolkit: AuthToolkit = atk
    /**
     * Read once at construction, unlike the getters below, so assigning a new value here replaces
     * only this field and leaves the toolkit's devAuthToolkit as it was.
     */
    override var developerAPI: AuthToolkitDeveloperAPI = atk.devAuthToolkit

    override fun createDecoratedAuthHTTPClient(wrappedHttpClient: BBCHttpClient?): AuthenticatedClient {
        return authToolkit.createDecoratedAuthHTTPClientInternal(wrappedHttpClient)
    }

    /**
     * The custom getter means each read returns the toolkit's current internalAuthManager rather
     * than a value captured at construction.
     */
    override val authManager: AuthManager
        get() = authToolkit.internalAuthManager

    override val flagpole: Flagpole?
        get() = authToolkit.internalFlagpole

    override fun registerForNotifications(
            notificationsRegistrationRequestConfig: NotificationsRegistrationRequestConfig,
            notificationRegistrationCallback: NotificationRegistrationCallback
    ) {
        return authToolkit.internalRegisterForNotifications(notificationsRegistrationRequestConfig, notificationRegistrationCallback)
    }

    override fun setEventConsumer(eventConsumerToSet: EventConsumer) {
        authToolkit.setEventConsumerInternal(eventConsumerToSet)
    }

    override suspend fun subscribeToNotificationsTag(notificationsTagDetails: NotificationsTagDetails): Result<Boolean> {
        return authToolkit.internalSubscribeToNotificationsTag(notificationsTagDetails)
    }

    override suspend fun unsubscribeFromNotificationsTag(notificationsTagDetails: NotificationsTagDetails): Result<Boolean> {
        return authToolkit.internalUnsubscribeFromNotificationsTag(notificationsTagDetails)
    }
}
