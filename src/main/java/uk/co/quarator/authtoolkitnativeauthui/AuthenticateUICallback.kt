/*
 * Public UI callback for authentication results; the failure message may be omitted.
 */
package uk.co.quarator.authtoolkitnativeauthui

public interface AuthenticateUICallback {
    public fun onSuccessForUI()
    public fun onFailureForUI(errorMessage: String? = null)
}
