/*
 * Value and expiry for the ID token, which carries no hashed user id. The refresh token is just
 * its value.
 */
package uk.co.quarator.iDAuth.v5.accesstoken

import uk.co.quarator.iDAuth.Token

/**
 * The identity token: a signed JWT of the user's details.
 */
data class IDToken(val value: String, override val expiryTime: Long) : Token {
    override val tokenValue: String
        get() = value
    override val hashedUserId: String?
        get() = null
}

data class RefreshToken(val tokenValue: String)
