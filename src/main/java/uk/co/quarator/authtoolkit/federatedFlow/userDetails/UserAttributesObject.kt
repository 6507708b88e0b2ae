/*
 * Wraps a UserAttributes record under the JSON key "userAttributes"; the record may be null.
 */
package uk.co.quarator.authtoolkit.federatedFlow.userDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserAttributesObject(
    @SerializedName (value = "userAttributes")
    val userAttributes: UserAttributes?
)
