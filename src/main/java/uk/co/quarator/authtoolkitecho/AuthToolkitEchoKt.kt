package uk.co.quarator.authtoolkitecho

import java.util.Date

import uk.co.quarator.echo.BBCUser
import uk.co.quarator.iDAuth.AuthUser

/**
 * Signed-out Echo user: the flag is false and every identity field is null. This one instance is
 * shared.
 */
internal val signedOutUser = BBCUser(false, null, null, null, null)

/**
 * Extension function that extends [AuthUser] to include conversion to an [BBCUser].
 */
internal fun AuthUser.toBbcUser() = BBCUser(
    true,
    hashedUserId,
    token.tokenValue,
    identityToken.tokenValue,
    Date(refreshTokenTimestamp)
)
