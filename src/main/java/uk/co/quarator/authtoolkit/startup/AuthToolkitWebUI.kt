/*
 * Builds the federated sign-in entry point from an application context, the config allow-list and
 * the redirect URI. It wires the tab package lookup, an app link verifier for the redirect URI and
 * a capability checker, then wraps that checker with a tab host presenter in a CustomTabFlow.
 */
package uk.co.quarator.authtoolkit.startup

import android.content.Context
import uk.co.quarator.authtoolkit.capability.AppLinkVerifier
import uk.co.quarator.authtoolkit.capability.CustomTabCapabilityChecker
import uk.co.quarator.authtoolkit.capability.CustomTabPackageProvider
import uk.co.quarator.authtoolkit.domain.ConfigAllowListProvider
import uk.co.quarator.authtoolkit.startup.interfaces.FederatedFlowPresenter
import uk.co.quarator.authtoolkit.tabhost.CustomTabHostManager
import uk.co.quarator.authtoolkit.tabhost.CustomTabHostPresenter
import uk.co.quarator.authtoolkit.tabhost.interfaces.CustomTabManager

class AuthToolkitWebUI {

    companion object {
        @JvmStatic
        fun getFederatedFlowPresenter(appContext: Context, allowListProvider: ConfigAllowListProvider, redirectUri: String): FederatedFlowPresenter {
            val tabPackageProvider = CustomTabPackageProvider(appContext)
            val customTabManager: CustomTabManager = CustomTabHostManager(appContext)
            val verifier = AppLinkVerifier(appContext, redirectUri)
            val checker = CustomTabCapabilityChecker(allowListProvider, tabPackageProvider, verifier)
            // Creating the presenter also registers it in CustomTabHostPresenter's companion, so a
            // UI that connects later links to this instance.
            val presenter = CustomTabHostPresenter(customTabManager)
            return CustomTabFlow(checker, presenter)
        }
    }

}
