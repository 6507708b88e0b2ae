/*
 * Holds user attributes that Gson maps from JSON, where each SerializedName ties a short key such
 * as "ab" or "tkn-exp" to a readable property. Every parameter has a default, so the class can be
 * built with no arguments, with nullable fields null and the two numbers at 0.
 */
package uk.co.quarator.authtoolkit.federatedFlow.userDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops R8 from removing or renaming this class, because Gson reaches its fields by
 * reflection.
 */
@Keep
data class UserAttributesWithoutFederatedIds(
    @SerializedName("ab") val ageBracket: String? = null,
    @SerializedName("dn") val displayName: String? = null,
    @SerializedName("ep") val personalisationEnable: Boolean? = null,
    @SerializedName("ev") val emailUnverified: Boolean? = null,
    @SerializedName("pc") val hasCommentPermission: Boolean? = null,
    @SerializedName("pa") val postcodeArea: String? = null,
    @SerializedName("ps") val pseudonym: String? = null,
    @SerializedName("pl") val hasLinkToParent: Boolean? = null,
    @SerializedName("sy") val analyticsPseudonym: String? = null,
    @SerializedName("tkn-exp") val tokenExpiry: Long = 0L,
    @SerializedName("cr") val credential: String? = null,
    @SerializedName("pr") val profileCount: Int = 0
)
