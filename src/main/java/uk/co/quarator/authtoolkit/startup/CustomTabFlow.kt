/*
 * Adapts a FederatedAuthPresenter to FederatedFlowPresenter. A capability check finds a browser
 * for the Custom Tab, and the presenter's three outcomes are passed on to the SignInCallBack.
 */
package uk.co.quarator.authtoolkit.startup

import uk.co.quarator.authtoolkit.capability.CustomTabCapabilityStatus
import uk.co.quarator.authtoolkit.capability.interfaces.CustomTabCapabilityChecker
import uk.co.quarator.authtoolkit.startup.interfaces.FederatedFlowPresenter
import uk.co.quarator.authtoolkit.startup.interfaces.SignInCallBack
import uk.co.quarator.authtoolkit.tabhost.interfaces.FederatedAuthPresenter

/**
 * Runs the federated flow in a Custom Tab of the browser the capability check picks.
 */
class CustomTabFlow(
    private val checker: CustomTabCapabilityChecker,
    private val presenter: FederatedAuthPresenter,
) : FederatedFlowPresenter {
    override fun canPresentFederatedFlow(): CustomTabCapabilityStatus = checker.checkCapability().capabilityStatus

    override fun present(signInCallBack: SignInCallBack) {
        // The capability is checked again here, separately from canPresentFederatedFlow. If no
        // browser is found, the callback gets onFailure and nothing is launched.
        val browser = checker.checkCapability().discoveredPackage
        if (browser == null) {
            signInCallBack.onFailure()
            return
        }
        presenter.launch(
            browser.name,
            { response, option, text -> signInCallBack.onSuccess(response, option, text) },
            { signInCallBack.onFailure() },
            { signInCallBack.onCancel() },
        )
    }
}
