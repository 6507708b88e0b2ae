/*
 * Holds sign-in popup settings: an enabled flag, a mode string and a URL.
 */
package uk.co.quarator.analytics.sign_in

data class SignInPopupConfig(val isEnabled: Boolean, val mode: String, val whyRegisterURL: String)
