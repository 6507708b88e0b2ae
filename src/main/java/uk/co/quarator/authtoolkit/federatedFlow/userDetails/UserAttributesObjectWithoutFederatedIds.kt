/*
 * Wraps a UserAttributesWithoutFederatedIds record under the same "userAttributes" key as
 * UserAttributesObject; the record may be null.
 */
package uk.co.quarator.authtoolkit.federatedFlow.userDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserAttributesObjectWithoutFederatedIds(
        @SerializedName(value = "userAttributes")
        val userAttributes: UserAttributesWithoutFederatedIds?
)
