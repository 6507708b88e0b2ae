/*
 * Delivers an Authentication asynchronously through the success callback, or an Exception through
 * failure.
 */
package uk.co.quarator.mediaselector.request.authentication

public interface AuthenticationProvider {
    public fun provideAuthentication(success: (Authentication) -> Unit, failure: (Exception) -> Unit)
}
