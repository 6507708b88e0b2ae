/*
 * Presenter contract: view lifecycle hooks plus a launch method that reports its outcome through
 * callbacks.
 */
package uk.co.quarator.authtoolkit.tabhost.interfaces

import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.tabhost.CCTSignInModel
import uk.co.quarator.authtoolkitshared.AutoSignInOption

public interface FederatedAuthPresenter {
    public fun viewWasCreated(urlString: String, packageName: String? = null)
    public fun viewDidResume(uiModelValue: CCTSignInModel? = null)
    public fun relaunched()
    public fun clearPresenter()
    /**
     * Success carries the AuthResponse, the chosen AutoSignInOption and an optional string;
     * failure and cancel carry nothing.
     */
    public fun launch(
        packageToLaunch: String,
        onSuccess: (AuthResponse, AutoSignInOption, String?) -> Unit,
        onFailure: () -> Unit,
        onCancel: () -> Unit
    )
}
