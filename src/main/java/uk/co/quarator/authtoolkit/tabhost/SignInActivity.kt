/*
 * Runs a browser-based sign-in in a Custom Tab and turns its outcome into callbacks. onCreate gets
 * a SignInViewModel from SignInDependencyProvider and observes its UI model. initView then
 * registers with CustomTabHostPresenter and tells the presenter the view was created. When the tab
 * redirects back, onNewIntent hands the deep link to the view model, whose posted models show an
 * auto sign-in dialog, finish the sign-in, or clear the presenter after a failure. If setup throws
 * UninitializedPropertyAccessException, the activity finishes and onDestroy skips disconnecting
 * and unbinding.
 */
package uk.co.quarator.authtoolkit.tabhost

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import java.lang.ref.WeakReference
import uk.co.quarator.authtoolkit.domain.DeepLinkUri
import uk.co.quarator.authtoolkit.onetap.AlertDialogButtonUi
import uk.co.quarator.authtoolkit.tabhost.interfaces.FederatedAuthPresenter
import uk.co.quarator.authtoolkit.tabhost.interfaces.FederatedAuthView
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import uk.co.quarator.authtoolkitwebui.R

class SignInActivity : AppCompatActivity(), FederatedAuthView {

    /**
     * Set when onCreate's setup throws, so onDestroy does not disconnect or unbind what was never
     * set up.
     */
    private var initFailed = false
    /**
     * Becomes true only after the connection callback has created a session; until then onDestroy
     * has nothing to unbind.
     */
    private var customTabsBound = false

    private lateinit var deepLinkUri: DeepLinkUri

    private lateinit var authUrl: String

    /**
     * Given through setPresenter and dropped through clearPresenter; every call on it is
     * null-safe, so events that arrive after clearing are ignored.
     */
    private var presenter: FederatedAuthPresenter? = null

    /**
     * Stays null until onCustomTabsServiceConnected creates a session, because binding completes
     * asynchronously.
     */
    private var customTabsSession: CustomTabsSession? = null

    private lateinit var customTabsClient: CustomTabsClient
    private lateinit var customTabConnection: CustomTabsServiceConnection

    private lateinit var signInViewModel: SignInViewModel

    /**
     * Shows the auto sign-in dialog with "turn on" and "not now" buttons.
     *
     * If [showNeverButton] is `true`, a third "never" button is shown as well.
     */
    private fun showAutoSignInDialog(showNeverButton: Boolean) {
        val autoSignInOffDialog = AlertDialog.Builder(this).apply {
            setTitle(R.string.authtoolkit_autosignin_dialog_title)
            setMessage(R.string.authtoolkit_autosignin_dialog_body)
            // Not cancelable, so the dialog closes only through a button, and each button reports
            // a choice.
            setCancelable(false)
        }
        val neverText = getString(R.string.authtoolkit_never)
        val turnOnButtonText = getString(R.string.authtoolkit_turn_on_autosignin_button)
        val notNowText = getString(R.string.authtoolkit_not_now_button)
        val turnOnBtn = AlertDialogButtonUi.createButton(
            context = this,
            label = turnOnButtonText
        ) {
            // Reports the chosen option together with its visible label, then asks the presenter
            // to clear itself.
            signInViewModel.signInSuccess(AutoSignInOption.ENABLE, turnOnButtonText)
            clearFederatedPresenter()
        }
        val notNowBtn = AlertDialogButtonUi.createButton(
            context = this,
            label = notNowText
        ) {
            signInViewModel.signInSuccess(AutoSignInOption.NOT_NOW, notNowText)
            clearFederatedPresenter()
        }
        val neverBtn = AlertDialogButtonUi.createButton(
            context = this,
            label = neverText
        ) {
            signInViewModel.signInSuccess(AutoSignInOption.NEVER, neverText)
            clearFederatedPresenter()
        }
        val linearLayout = if (showNeverButton) {
            AlertDialogButtonUi.createVerticalButtonLayout(this, turnOnBtn, notNowBtn, neverBtn)
        } else {
            AlertDialogButtonUi.createVerticalButtonLayout(this, turnOnBtn, notNowBtn)
        }
        autoSignInOffDialog.setView(linearLayout)
        val dialog = autoSignInOffDialog.create()
        dialog.show()
    }

    override fun launchCustomTab(urlString: String, packageName: String) {
        customTabConnection =
            WeakCustomTabsConnection(this)
        // Binding is asynchronous; WeakCustomTabsConnection fills in customTabsClient,
        // customTabsSession and customTabsBound later.
        CustomTabsClient.bindCustomTabsService(this, packageName, customTabConnection)
        val customTabIntent: CustomTabsIntent = CustomTabsIntent.Builder(customTabsSession).build()
        customTabIntent.intent.setPackage(packageName)
        customTabIntent.launchUrl(this, Uri.parse(urlString))
    }

    override fun setPresenter(presenter: FederatedAuthPresenter) {
        this.presenter = presenter
    }

    override fun dismiss() {
        finish()
    }

    override fun clearPresenter() {
        presenter = null
    }

    /**
     * Unlike clearPresenter, which only drops the reference, this asks the presenter itself to
     * clear.
     */
    fun clearFederatedPresenter() {
        presenter?.clearPresenter()
    }

    /**
     * Handles the FINISH model by reporting success with no auto sign-in option and no label.
     */
    fun finishSignIn() {
        signInViewModel.signInSuccess(null, null)
        clearFederatedPresenter()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reports the cancel after the activity starts finishing; nothing is sent if no callback
        // was given.
        signInViewModel.signInCallback?.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val factory = SignInDependencyProvider.getViewModel(this)
            signInViewModel = factory as SignInViewModel
            authUrl = signInViewModel.url
            // SAVE_CREDENTIALS_PROMPT shows the two-button dialog and
            // NEVER_SHOW_CREDENTIALS_PROMPT the three-button one. FINISH reports success, and
            // FINISH_POST_FAILURE only clears the presenter.
            signInViewModel.uiModelLiveData.observe(this) {
                when (it) {
                    CCTSignInModel.SAVE_CREDENTIALS_PROMPT -> showAutoSignInDialog(false)
                    CCTSignInModel.NEVER_SHOW_CREDENTIALS_PROMPT -> showAutoSignInDialog(true)
                    CCTSignInModel.FINISH -> finishSignIn()
                    CCTSignInModel.FINISH_POST_FAILURE -> clearFederatedPresenter()
                    else -> {}
                }
            }
            initView()
        } catch (e: UninitializedPropertyAccessException) {
            initFailed = true
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both checks are needed: customTabConnection is lateinit, and the service counts as bound
        // only after the connection callback has run.
        if (!initFailed && customTabsBound) {
            CustomTabHostPresenter.disconnectUi()
            unbindService(customTabConnection)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The tab's redirect back into this activity arrives here; the presenter is told before
        // the link is handled.
        presenter?.relaunched()
        if (signInViewModel.isCustomTab()) {
            // An intent without data, or a view model not in custom tab mode, leaves the sign-in
            // untouched.
            intent.data?.toString()?.let {
                deepLinkUri = DeepLinkUri(it).also {
                    signInViewModel.handleDeepLinkUri(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes the last posted model, which is null if none has been posted yet.
        presenter?.viewDidResume(signInViewModel.uiModelLiveData.value)
    }

    /**
     * Makes up navigation behave like back, so it also reports a cancel.
     */
    override fun onSupportNavigateUp() = true.also { onBackPressed() }

    fun initView() {
        // The theme is set before setContentView so the inflated layout uses it.
        setTheme(R.style.authtoolkit_noToolbarTheme)
        CustomTabHostPresenter.connectUi(this)
        setContentView(R.layout.activity_federated_auth)
        // If the extra is missing, null is passed on to the presenter.
        val pkg = intent.getStringExtra("pkg")
        presenter?.viewWasCreated(authUrl, pkg)
    }

    class WeakCustomTabsConnection(activity: SignInActivity) :
        CustomTabsServiceConnection() {
        /**
         * Held weakly so the service connection does not keep a destroyed activity alive.
         */
        private val activityRef = WeakReference(activity)
        override fun onServiceDisconnected(componentName: ComponentName) {
            // Service disconnected.
        }

        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            activityRef.get()?.let { activity ->
                activity.customTabsClient = client
                // If newSession returns null, customTabsBound stays false and onDestroy will not
                // unbind.
                activity.customTabsClient.newSession(null)?.let {
                    activity.customTabsSession = it
                    activity.customTabsBound = true
                }
            }
        }
    }
}
