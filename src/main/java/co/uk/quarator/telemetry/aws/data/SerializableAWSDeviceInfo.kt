/*
 * Describes the app and device as a serializable record; appVersionName is written under the
 * serial name appVersion, and platform defaults to android.
 */
package co.uk.quarator.telemetry.aws.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SerializableAWSDeviceInfo(
    @SerialName("appVersion")
    val appVersionName: String,
    val appEdition: String,
    val osVersion: String,
    val deviceManufacturer: String,
    val deviceModel: String,
    val platform: String = "android",
)
