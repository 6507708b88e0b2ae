/*
 * Registers the device for notifications once for each distinct set of registration details, and
 * can undo that registration. register reads the user type from the provider at call time. Only
 * account users reach the network; profile and signed-out users get a failure reason at once.
 * Before posting, the details last stored under NOTIFICATIONS_REGISTRATION_DETAILS are compared
 * with the current ones, so an unchanged registration is reported as ALREADY_REGISTERED and no
 * request is sent. A successful post logs an event and stores the details. unregister deletes that
 * entry on an accepted response, which lets the next register send the request again.
 */
package uk.co.quarator.authtoolkit.notifications

import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.UserTypeProvider
import uk.co.quarator.authtoolkit.enums.UserType
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

class DefaultNotificationsRegistrationManager(private val registrationDetails: NotificationsRegistrationDetails,
                                              private val requestFactory: NotificationsRegistrationRequestFactory,
                                              private val httpClient: BBCHttpClient,
                                              private val eventConsumerProvider: EventConsumerProvider,
                                              private val userTypeProvider: UserTypeProvider,
                                              private val simpleStore: SimpleStore
) : NotificationsRegistrationManager {

    /**
     * Outcomes are reported only through the callback, never thrown. A user type other than
     * ACCOUNT, PROFILE or null receives no callback at all.
     */
    override fun register(notificationRegistrationCallback: NotificationRegistrationCallback) {
        val userType = userTypeProvider.userType
        when (userType) {
            UserType.ACCOUNT -> {
                sendRegistrationRequest(notificationRegistrationCallback)
            };
            else -> {
                when (userType) {
                    UserType.PROFILE -> {
                        notificationRegistrationCallback.failure(NotificationsRegistrationFailureReason.PROFILE_ACTIVE)
                    };
                    null -> {
                        notificationRegistrationCallback.failure(NotificationsRegistrationFailureReason.SIGNED_OUT)
                    };
                    else -> {}
                }
            }
        }
    }

    private fun sendRegistrationRequest(notificationRegistrationCallback: NotificationRegistrationCallback) {
        val storedNotificationRegistrationDetails =
            simpleStore.retrieveObjectForClass(
                "NOTIFICATIONS_REGISTRATION_DETAILS",
                NotificationsRegistrationDetails::class.java
            )
        // The check uses equals on NotificationsRegistrationDetails. If the store yields null for
        // a missing entry, the values differ and the request is sent.
        if (storedNotificationRegistrationDetails != registrationDetails) {
            httpClient.sendRequest(requestFactory.createPostRequest(),
                BBCHttpClient.SuccessCallback { response ->
                    onRegistrationSuccess(this, notificationRegistrationCallback, response)
                },
                BBCHttpClient.ErrorCallback { e ->
                    onRegistrationError(this, notificationRegistrationCallback, e)
                })
        } else {
            notificationRegistrationCallback.failure(NotificationsRegistrationFailureReason.ALREADY_REGISTERED)
        }
    }

    override fun unregister(): Boolean {
        // Unlike register, this reads the value returned by makeRequest directly instead of using
        // callbacks, and reports only true or false.
        val response = httpClient.makeRequest(requestFactory.createDeleteRequest())
        // Only a code equal to ResponseCode.ACCEPTED counts as success. A null result or any other
        // code leaves the stored details in place.
        return if (response?.response != null && response.response.responseCode == ResponseCode.ACCEPTED.value) {
            simpleStore.deleteEntry("NOTIFICATIONS_REGISTRATION_DETAILS")
            true
        } else {
            false
        }
    }

    companion object {
        /**
         * Any response handed to the success callback counts as success, and its code is not
         * checked.
         */
        private fun onRegistrationSuccess(manager: DefaultNotificationsRegistrationManager,
                                          notificationRegistrationCallback: NotificationRegistrationCallback,
                                          response: BBCHttpResponse<*>?
        ) {
            manager.eventConsumerProvider.eventConsumer?.userActionEvent("ppn", "registration-success")
            // Storing the details here is what makes a later register with equal details return
            // ALREADY_REGISTERED.
            manager.simpleStore.storeObject(
                "NOTIFICATIONS_REGISTRATION_DETAILS",
                manager.registrationDetails
            )
            notificationRegistrationCallback.success()
        }

        /**
         * The client error is not inspected, so every error maps to UNKNOWN and nothing is stored.
         */
        private fun onRegistrationError(manager: DefaultNotificationsRegistrationManager,
                                        notificationRegistrationCallback: NotificationRegistrationCallback,
                                        e: BBCHttpClientError) {
            manager.eventConsumerProvider.eventConsumer?.userActionEvent("ppn", "registration-failure")
            notificationRegistrationCallback.failure(NotificationsRegistrationFailureReason.UNKNOWN)
        }
    }
}
