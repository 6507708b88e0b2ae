/*
 * Drives the account-linking screens: AuthManager chooses between the consent screen and the
 * age-policy screen, and either path posts a SignInSuccessEvent, records a page-view stat and
 * posts a UI model. clientId, state and redirectUri are lateinit and must be set before anything
 * reads thirdPartyClient or stats or builds a response. The client and the stat reporter are
 * created lazily, once, from clientId. After consent, requestAuthCode fetches a code, which
 * becomes an Alexa redirect string or a Sonos result Intent. Calls to a missing collaborator are
 * skipped or yield null or false.
 */
package uk.co.quarator.authtoolkit.accountlinking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.profiles.domain.PerformSignOutResult
import uk.co.quarator.authtoolkit.profiles.domain.SignOutPerformer
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.v5.viewModelEvent.SignInSuccessEvent
import uk.co.quarator.iDAuth.v5.viewModelEvent.ViewModelEvent

class AccountLinkingViewModel(
    private val tokenProvider: TokenProvider?,
    private val authManager: AuthManager?,
    private val signOutPerformer: SignOutPerformer?,
    private val eventConsumerProvider: EventConsumerProvider?,
    private val configRepo: ConfigRepo?
) :
    ViewModel() {

    val uiModelLiveData = MutableLiveData<AccountLinkingUIModel>()
    private val viewModelEvents = MutableLiveData<ViewModelEvent>()

    lateinit var clientId: String
    lateinit var state: String
    lateinit var redirectUri: String

    /**
     * Evaluated on the first read of thirdPartyClient; reading it before clientId is set throws
     * UninitializedPropertyAccessException, and later changes to clientId are not picked up.
     */
    private val thirdPartyClientLazy = lazy { getThirdPartyClient(clientId = clientId) }

    val thirdPartyClient: ThirdPartyClient
        get() = thirdPartyClientLazy.value

    /**
     * Built on the first stat call and reads thirdPartyClient, so clientId must already be set,
     * and the page names stay tied to that client.
     */
    private val statReporterLazy = lazy {
        AccountLinkingStatReporter(
            eventConsumerProvider?.getEventConsumer(),
            thirdPartyClient.statsPageNameIdentifier
        )
    }

    private val stats: AccountLinkingStats
        get() = statReporterLazy.value

    /**
     * The clientId argument goes straight to AuthManager and is not stored in the clientId
     * property.
     */
    fun accountLink(clientId: String, activity: Activity?) {
        authManager?.accountLink(
            { showConsentScreen() },
            { showAgePolicy() },
            clientId,
            activity
        )
    }

    /**
     * For example, redirectUri "R", state "S" and code "C" give "R?state=S&code=C".
     */
    fun alexaAccountLinkingResponse(authCode: String): String {
        return "$redirectUri?state=$state&code=$authCode"
    }

    fun postEvent(event: ViewModelEvent) {
        // postValue can be called from any thread, but if several values are posted before the
        // main thread runs, observers see only the last.
        viewModelEvents.postValue(event)
    }

    fun close() {
        stats.closeConsentScreenActionStat()
    }

    fun showAgePolicy() {
        postEvent(SignInSuccessEvent())
        stats.agePolicyPageViewed()
        uiModelLiveData.postValue(AccountLinkingUIModel.AgePolicy)
    }

    fun failure() {
        stats.errorPageViewed()
    }

    fun getUserDisplayName(): String? = authManager?.signedInUser?.displayName()
    fun getUserCredential(): String? = authManager?.signedInUser?.credential()

    /**
     * Falls back to the credential when the display name is null, empty or whitespace; display
     * name " " with credential "c1" returns "c1".
     */
    fun getUserMoniker(): String? {
        return if (getUserDisplayName().isNullOrBlank()) {
            getUserCredential()
        } else {
            getUserDisplayName()
        }
    }

    fun getUserAvatar(context: Context): Drawable? =
        authManager?.signedInUser?.getAvatarIcon(context, 100)

    /**
     * The == true check turns a missing repo, config or package list into false.
     */
    fun isCallingPackageAllowed(callingPackage: String?) =
        configRepo?.getLastKnownConfig()?.sonosAllowedPackages?.contains(callingPackage) == true

    fun observeViewModelEvents(): LiveData<ViewModelEvent> {
        return viewModelEvents
    }

    fun requestAuthCode(success: (String) -> Unit, failure: () -> Unit) {
        stats.consentGivenActionStat()
        tokenProvider?.requestAuthCode(clientId, redirectUri, success, failure)
    }

    fun requestSignOut() {
        // Only a failed sign-out changes the UI, by posting FailedSigningOut.
        signOutPerformer?.performUserSelectedSignOut({
            when (it) {
                PerformSignOutResult.Success -> {
                    // nothing further to do on success
                }
                PerformSignOutResult.Failure -> uiModelLiveData.postValue(AccountLinkingUIModel.FailedSigningOut)
            }
        }, false)
    }

    /**
     * True when there is no AuthManager or the user is not signed in, because null != true.
     */
    fun shouldShowSignInMessage(): Boolean = authManager?.isSignedIn() != true

    /**
     * Reads the lateinit state and redirectUri, so both must be set before this is called.
     */
    fun sonosAccountLinkingResponse(authCode: String): Intent {
        return Intent()
            .putExtra("com.sonos.MusicServicesWizard.extras.code", authCode)
            .putExtra("com.sonos.MusicServicesWizard.extras.state", state)
            .putExtra("com.sonos.MusicServicesWizard.extras.callbackPath", redirectUri)
    }

    fun switchAccount() {
        stats.switchAccountActionStat()
    }

    /**
     * Keeps the same order as showAgePolicy: the event first, then the stat, then the UI model.
     */
    private fun showConsentScreen() {
        postEvent(SignInSuccessEvent())
        stats.consentScreenPageViewed()
        uiModelLiveData.postValue(AccountLinkingUIModel.ShowConsentScreen)
    }
}
