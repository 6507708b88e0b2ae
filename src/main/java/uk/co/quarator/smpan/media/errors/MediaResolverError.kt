/*
 * Sealed set of resolver errors, each fixing an error code. They share a default message and a
 * null cause unless a subtype overrides them.
 */
package uk.co.quarator.smpan.media.errors

import uk.co.quarator.mediaselector.networking.errors.MediaSelectorClientAuthorizationMethodNotResolvedError

sealed class MediaResolverError : SMPError {
    /**
     * Every subtype gets this message unless it overrides it, as the token and location errors do.
     */
    override fun message(): String = SMPError.Message.CONTENT_UNAVAILABLE

    /**
     * For SelectionUnavailable this gives "This content is not currently available on this device.
     * (error code: 1052)".
     */
    override fun toString(): String {
        return message() + " (error code: " + id() + ")"
    }

    /**
     * Only AuthorizationNotResolvedError overrides this.
     */
    override fun cause(): Throwable? = null

    class AuthorizationNotResolvedError(private val mediaSelectorAuthNotResolvedError: MediaSelectorClientAuthorizationMethodNotResolvedError) : MediaResolverError() {
        override fun id() = "7102"
        /**
         * Returns the wrapped error's own cause, not the wrapped error itself, so this may still
         * be null.
         */
        override fun cause(): Throwable? = mediaSelectorAuthNotResolvedError.cause
    }

    object SelectionUnavailable : MediaResolverError() {
        override fun id() = "1052"
    }

    object SelectionUnavailableWithTokenError : MediaResolverError() {
        override fun id() = "1073"
        override fun message() = SMPError.Message.CONTENT_UNAVAILABLE_WITH_TOKEN
    }

    object UnauthorizedError : MediaResolverError() {
        override fun id() = "1046"
    }

    object UnauthorizedExpiredTokenError : MediaResolverError() {
        override fun id() = "1053"
    }

    object UnauthorizedInvalidTokenError : MediaResolverError() {
        override fun id() = "1054"
    }

    object GeolocationRestrictedError : MediaResolverError() {
        override fun message(): String = SMPError.Message.CONTENT_UNAVAILABLE_IN_LOCATION
        override fun id() = "1056"
    }
}
