/*
 * Holds the authorization code and the optional marketing opt-in value from a sign-in redirect.
 */
package uk.co.quarator.authtoolkit.domain

data class AuthResponse(val code: String, val marketingOptIn: String? = null)
