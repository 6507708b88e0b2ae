/*
 * Small contracts shared across the toolkit: a token's value and expiry, the headers an authorized
 * request carries, the two-outcome refresh callback and the executor that sign-out work runs on.
 */
package uk.co.quarator.iDAuth

interface Token {
    val tokenValue: String
    val hashedUserId: String?
    val expiryTime: Long
}

interface AuthorizedRequestMetadata {
    /**
     * Header names mapped to their values, ready to be added to an outgoing request.
     */
    val headers: Map<String, String>
}

interface RefreshEventListener {
    fun onRefreshTokenCompleted(event: uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent)
    fun onRefreshTokenFailed(event: uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent)
}

/**
 * Refreshes the active user's tokens with the stored refresh token; the listener hears the outcome.
 */
interface TokenRefresher {
    fun refreshTokens(listener: RefreshEventListener)
}

/**
 * Runs the sign-out work (pre-sign-out tasks, token revocation) off the calling thread.
 */
fun interface SignOutRunnableExecutor {
    fun execute(runnable: Runnable)
}

/**
 * The message and the cause are both optional and default to null.
 */
class SignOutException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
