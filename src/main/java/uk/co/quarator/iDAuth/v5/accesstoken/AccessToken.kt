/*
 * Holds an access token's value and expiry, exposing value as Token's tokenValue.
 */
package uk.co.quarator.iDAuth.v5.accesstoken

import uk.co.quarator.iDAuth.Token

data class AccessToken(
    val value: String,
    @Deprecated("") override val hashedUserId: String? = null,
    override val expiryTime: Long
): Token {
    override val tokenValue: String
        get() = value
}
