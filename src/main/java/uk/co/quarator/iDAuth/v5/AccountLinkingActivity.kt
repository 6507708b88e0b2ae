/*
 * Holds the linking screen's lifecycle. It fills a view model from the static account-linking
 * provider with the launch parameters and redraws as the view model's UI model changes. Pressing
 * allow asks for an auth code, which goes back either as an activity result or as a URL opened
 * with a view intent, depending on the client type.
 */
package uk.co.quarator.iDAuth.v5

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import uk.co.quarator.authtoolkit.accountlinking.AccountLinkingDependencyProvider
import uk.co.quarator.authtoolkit.accountlinking.AccountLinkingUIModel
import uk.co.quarator.authtoolkit.accountlinking.AccountLinkingViewModel
import uk.co.quarator.authtoolkit.accountlinking.ThirdPartyClient
import uk.co.quarator.authtoolkitlibrary.R

/**
 * Links the signed-in account to a third-party client (a smart speaker): the client's app opens
 * this screen with its client id, state and redirect URI; once the user consents, the auth code
 * goes back to the client.
 */
class AccountLinkingActivity : AppCompatActivity() {
    private lateinit var viewModel: AccountLinkingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.authtoolkit_account_linking)
        // Relies on the provider's static fields, which AndroidAuthManager fills on construction;
        // the cast fails if the provider returns another type.
        viewModel = AccountLinkingDependencyProvider.getViewModel(this) as AccountLinkingViewModel
        val data = intent.data
        // A query parameter in the URI wins over an extra of the same name, and when neither is
        // present the value is empty.
        viewModel.clientId = data?.getQueryParameter("client_id") ?: intent.getStringExtra("client_id") ?: ""
        viewModel.state = data?.getQueryParameter("state") ?: intent.getStringExtra("state") ?: ""
        viewModel.redirectUri = data?.getQueryParameter("redirect_uri") ?: intent.getStringExtra("redirect_uri") ?: ""
        val message = findViewById<TextView>(R.id.account_linking_message)
        val allow = findViewById<Button>(R.id.account_linking_allow)
        findViewById<View>(R.id.account_linking_close).setOnClickListener {
            viewModel.close()
            finish()
        }
        findViewById<View>(R.id.account_linking_switch).setOnClickListener {
            viewModel.switchAccount()
            viewModel.requestSignOut()
        }
        allow.setOnClickListener {
            // The callbacks may arrive off the main thread, so both switch back with runOnUiThread
            // before touching views or finishing.
            viewModel.requestAuthCode({ code -> runOnUiThread { linked(code) } }, { runOnUiThread { viewModel.failure() } })
        }
        viewModel.uiModelLiveData.observe(this) {
            // Only three states change the view; any other state leaves it as it is.
            when (it) {
                AccountLinkingUIModel.ShowConsentScreen -> {
                    // A missing moniker is shown as empty text in the consent message.
                    message.text = getString(R.string.authtoolkit_account_linking_consent, viewModel.getUserMoniker() ?: "", viewModel.thirdPartyClient.clientName)
                    allow.visibility = View.VISIBLE
                }
                AccountLinkingUIModel.AgePolicy -> {
                    message.setText(R.string.authtoolkit_account_linking_age_policy)
                    allow.visibility = View.GONE
                }
                // The allow button keeps whatever visibility it last had.
                AccountLinkingUIModel.FailedSigningOut -> message.setText(R.string.authtoolkit_something_has_gone_wrong)
                else -> {}
            }
        }
        // For this client type, a caller package that is not allowed closes the screen before
        // linking starts. callingPackage is null unless the screen was started for a result.
        if (viewModel.thirdPartyClient is ThirdPartyClient.Sonos && !viewModel.isCallingPackageAllowed(callingPackage)) {
            finish()
            return
        }
        viewModel.accountLink(viewModel.clientId, this)
    }

    /**
     * The client type checked here gets the code back as this activity's result; other clients get
     * a URL opened by whatever app handles it. Either way, the screen then closes.
     */
    private fun linked(authCode: String) {
        if (viewModel.thirdPartyClient is ThirdPartyClient.Sonos) {
            setResult(RESULT_OK, viewModel.sonosAccountLinkingResponse(authCode))
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.alexaAccountLinkingResponse(authCode))))
        }
        finish()
    }
}
