/*
 * Holds a user's attribute record, which Gson maps from short JSON keys onto named properties for
 * identity, permissions, profile and token expiry. federatedUserIds is a two-level map of
 * string-to-string maps. It is the only constructor parameter without a default.
 */
package uk.co.quarator.authtoolkit.federatedFlow.userDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserAttributes(
        @SerializedName(value = "fi")
        val federatedUserIds: HashMap<String, HashMap<String, String>>?,
        @SerializedName(value = "ab")
        val ageBracket: String? = null,
        @SerializedName(value = "dn")
        val displayName: String? = null,
        @SerializedName(value = "ep")
        val personalisationEnable: Boolean? = null,
        @SerializedName(value = "ev")
        val emailUnverified: Boolean? = null,
        @SerializedName(value = "pc")
        val hasCommentPermission: Boolean? = null,
        @SerializedName(value = "pa")
        val postcodeArea: String? = null,
        @SerializedName(value = "ps")
        val pseudonym: String? = null,
        @SerializedName(value = "pl")
        val hasLinkToParent: Boolean? = null,
        @SerializedName(value = "sy")
        val analyticsPseudonym: String? = null,
        @SerializedName(value = "tkn-exp")
        val tokenExpiry: Long = 0,
        @SerializedName(value = "cr")
        val credential: String? = null,
        @SerializedName(value = "pr")
        val profileCount: Int = 0
)
