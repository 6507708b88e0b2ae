/*
 * Drives one custom tab sign-in attempt: launch stores the failure and cancel callbacks and starts
 * the host activity, then view lifecycle events decide whether to open the tab or report
 * cancellation. The view and the most recently built presenter live in shared companion state, so
 * the hosting UI and presenter find each other through connectUi.
 */
package uk.co.quarator.authtoolkit.tabhost

import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.tabhost.interfaces.CustomTabManager
import uk.co.quarator.authtoolkit.tabhost.interfaces.FederatedAuthPresenter
import uk.co.quarator.authtoolkit.tabhost.interfaces.FederatedAuthView
import uk.co.quarator.authtoolkitshared.AutoSignInOption

class CustomTabHostPresenter(private val customTabManager: CustomTabManager) : FederatedAuthPresenter {

    companion object {
        var view: FederatedAuthView? = null
        var presenter: FederatedAuthPresenter? = null

        /** Attaches the view and links it with the current presenter, if any */
        fun connectUi(view: FederatedAuthView) {
            this.view = view
            presenter?.let {view.setPresenter(it)}
        }

        fun disconnectUi() { view = null }
    }

    private var failureCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null
    /**
     * True after the first counted resume; a further counted resume while it is set is treated as
     * a cancel.
     */
    private var resumePending = false

    init { presenter = this }

    override fun clearPresenter() {
        resumePending = false
        view?.dismiss()
        view?.clearPresenter()
        view = null
    }

    override fun launch(
        packageToLaunch: String,
        onSuccess: (AuthResponse, AutoSignInOption, String?) -> Unit,
        onFailure: () -> Unit,
        onCancel: () -> Unit
    ) {
        failureCallback = onFailure
        cancelCallback = onCancel
        customTabManager.launchCustomTab(packageToLaunch)
    }

    override fun relaunched() {
        resumePending = false
    }

    override fun viewWasCreated(urlString: String, packageName: String?) {
        // Only acts when no resume is pending; a null package reports failure instead of opening
        // the tab.
        if (!resumePending) {
            val nonNullPackageName = packageName
            if (nonNullPackageName == null) {
                failureCallback?.invoke()
            } else {
                view?.launchCustomTab(urlString, nonNullPackageName)
            }
        }
    }

    override fun viewDidResume(uiModelValue: CCTSignInModel?) {
        // Resumes for the save-credentials prompt are ignored; otherwise the first resume sets the
        // flag, and the next invokes cancel and tears down the view.
        if (uiModelValue != CCTSignInModel.SAVE_CREDENTIALS_PROMPT) {
            if (resumePending) {
                resumePending = false
                cancelCallback?.invoke()
                clearPresenter()
            } else {
                resumePending = true
            }
        }
    }
}
