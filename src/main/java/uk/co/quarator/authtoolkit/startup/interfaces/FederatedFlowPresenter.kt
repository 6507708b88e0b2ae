package uk.co.quarator.authtoolkit.startup.interfaces

import uk.co.quarator.authtoolkit.capability.CustomTabCapabilityStatus

/**
 * Call canPresentFederatedFlow first to pick the UX, then present to start the flow.
 */
interface FederatedFlowPresenter {
    /** Attempts to present a federated auth flow
     * @param signInCallBack A callback to receive the outcome of the flow
     */
    fun present(signInCallBack: SignInCallBack)
    /** Checks what combination of support will be used for the auth flow
     * The consuming app can use this to establish which UX to present to the user before launching
     */
    fun canPresentFederatedFlow(): CustomTabCapabilityStatus
}
