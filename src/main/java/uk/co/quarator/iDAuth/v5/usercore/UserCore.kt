/*
 * Holds a user's profile fields. The private ones are exposed through plain functions, and the
 * yes/no flags are exposed both as nullable properties and as plain booleans. The file also
 * declares a Base64 decoding interface.
 */
package uk.co.quarator.iDAuth.v5.usercore

import java.util.HashMap

/**
 * The signed-in user's details from the ID service. Absent flags read as false.
 */
data class UserCore @JvmOverloads constructor(
    private val federatedUserIds: HashMap<String, HashMap<String, String>>? = null,
    private val displayName: String? = null,
    private val ageBracket: String? = null,
    private val postcodeArea: String? = null,
    private val pseudonym: String? = null,
    val isPersonalisationEnabled: Boolean? = null,
    val isUpliftNeeded: Boolean? = null,
    val isEmailVerified: Boolean? = null,
    val hasLinkToParent: Boolean? = null,
    val hasPermissionToComment: Boolean? = null,
    val hasDisplayNamePermission: Boolean? = null,
    val expiryTime: Long = 0L,
    private val credential: String? = null,
    private val profileCount: Int = 0,
) {
    fun federatedUserIds() = federatedUserIds
    fun displayName() = displayName
    fun ageBracket() = ageBracket
    fun postcodeArea() = postcodeArea
    fun pseudonym() = pseudonym
    fun credential() = credential
    fun profileCount() = profileCount
    /**
     * Comparing with true maps null to false, so a missing flag and a false flag give the same
     * answer here, while the nullable property still tells them apart.
     */
    fun enablePersonalisation() = isPersonalisationEnabled == true
    fun emailVerified() = isEmailVerified == true
    fun hasLinkToParent() = hasLinkToParent == true
    fun hasPermissionToComment() = hasPermissionToComment == true
    fun hasDisplayNamePermission() = hasDisplayNamePermission == true
}

/**
 * A fun interface, so a lambda can serve as a decoder.
 */
fun interface Base64Decoder {
    fun decodeString(encoded: String): ByteArray
}
