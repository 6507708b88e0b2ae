/*
 * Lets one-tap sign-in tell the UI whether it succeeded or failed.
 */
package uk.co.quarator.authtoolkit.onetap

internal interface OneTapUICallback {
    fun onSuccessForUI()
    fun onFailureForUI()
}
