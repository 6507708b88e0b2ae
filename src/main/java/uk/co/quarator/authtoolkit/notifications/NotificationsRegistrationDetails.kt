/*
 * Holds a device's notification registration state, with Gson mapping each property to the JSON
 * field of the same name.
 */
package uk.co.quarator.authtoolkit.notifications

import com.google.gson.annotations.SerializedName

data class NotificationsRegistrationDetails(
        @SerializedName("registeredForNotifications")
        val registeredForNotifications: Boolean,
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("channelId")
        val channelId: String
)
