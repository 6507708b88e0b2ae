/*
 * Lists the three ways a one-tap sign-in attempt can fail.
 */
package uk.co.quarator.authtoolkit.onetap

internal enum class OneTapSignInFailureType {
    AuthCodeFailure,
    NoCredentialFailure,
    OneTapCanceled
}
