/*
 * Declares push notification registration for this device and the default way to build a manager
 * for it. The factory puts the config's device id and channel id into the registration details. It
 * also builds a request factory from the same config and hands over the HTTP client, event
 * consumer provider, user type provider and store. Every manager it creates shares these inputs.
 */
package uk.co.quarator.authtoolkit.notifications

import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.UserTypeProvider
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/**
 * Registers this device for the account's push notifications, and removes it again.
 */
interface NotificationsRegistrationManager {
    fun register(callback: NotificationRegistrationCallback)

    /** Blocks until the service answers; true when the device was removed. */
    fun unregister(): Boolean
}

enum class NotificationsRegistrationFailureReason { SIGNED_OUT, PROFILE_ACTIVE, ALREADY_REGISTERED, UNKNOWN }

/**
 * ACCEPTED carries HTTP status 202.
 */
enum class ResponseCode(val value: Int) { ACCEPTED(202) }

/** A notifications tag (a topic the account follows) at the tags endpoint url. */
data class NotificationsTagDetails(val url: String, val product: String, val type: String, val tagGroup: String)

class NotificationsRegistrationManagerFactory(
    private val config: NotificationsRegistrationRequestConfig,
    private val httpClient: BBCHttpClient,
    private val eventConsumerProvider: EventConsumerProvider,
    private val userTypeProvider: UserTypeProvider,
    private val simpleStore: SimpleStore,
) {
    /**
     * Builds a new manager on each call rather than reusing one.
     */
    fun create(): NotificationsRegistrationManager = DefaultNotificationsRegistrationManager(
        NotificationsRegistrationDetails(true, config.appDeviceId, config.channelId),
        NotificationsRegistrationRequestFactory(config),
        httpClient,
        eventConsumerProvider,
        userTypeProvider,
        simpleStore,
    )
}
