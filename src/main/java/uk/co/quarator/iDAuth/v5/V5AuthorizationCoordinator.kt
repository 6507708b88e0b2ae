/*
 * Coordinates sign-in and registration by choosing one of several UI flows (one-tap, native
 * credentials, a federated custom-tab flow or a fallback web view) and handing that flow its
 * callbacks through static dependency providers before asking the launcher to show it. The public
 * entry points store per-attempt state in mutable fields: the activity, the linking callback, auto
 * sign-in choices and the sequence id. routeAuthFlow or guardSignIn then pick a flow from the
 * flagpole value, the federated-flow settings, custom-tab capability and whether the device is
 * automotive. The callback objects exchange auth codes through tokenProvider, using
 * pkcePerformer's verifier and the configured scope. They pass results to handleSuccess,
 * handleFailure or handleCancel, which send stats and dispatch events through the shared
 * dispatcher singleton.
 */
package uk.co.quarator.iDAuth.v5

import android.app.Activity
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.SignInStatSender
import uk.co.quarator.authtoolkit.capability.CustomTabCapabilityStatus
import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.enums.AuthFlowType
import uk.co.quarator.authtoolkit.enums.AuthType
import uk.co.quarator.authtoolkit.federatedFlow.FederatedAuthenticationFlow
import uk.co.quarator.authtoolkit.federatedFlow.FederatedFlowProvider
import uk.co.quarator.authtoolkit.federatedFlow.FederatedURLBuilder
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import uk.co.quarator.authtoolkit.onetap.OneTapCallBack
import uk.co.quarator.authtoolkit.onetap.OneTapDependencyProvider
import uk.co.quarator.authtoolkit.onetap.OneTapSignInFailureType
import uk.co.quarator.authtoolkit.startup.interfaces.SignInCallBack
import uk.co.quarator.authtoolkit.tabhost.InterceptingWebViewClient
import uk.co.quarator.authtoolkit.tabhost.SignInDependencyProvider
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInCallback
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInDependencyProvider
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import uk.co.quarator.iDAuth.AuthorizationEventDispatcherSingleton
import uk.co.quarator.iDAuth.InternalAuthConfig
import uk.co.quarator.iDAuth.RegistrationRequestFactory
import uk.co.quarator.iDAuth.SignInRequestFactory
import uk.co.quarator.iDAuth.authorisationUi.SignInLauncher
import uk.co.quarator.iDAuth.events.IdGenerator
import uk.co.quarator.iDAuth.events.MarketingOptInEvent
import uk.co.quarator.iDAuth.events.SignInCancelledEvent
import uk.co.quarator.iDAuth.events.SignInFailedEvent
import uk.co.quarator.iDAuth.events.SignedInEvent
import uk.co.quarator.iDAuth.v5.pkce.PKCEPerformer
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/**
 * Holds the state of one attempt at a time. Starting a new flow overwrites fields that the
 * callbacks of an earlier flow still read when they fire.
 */
class V5AuthorizationCoordinator(val authConfiguration: InternalAuthConfig,
                                 val idctaConfigRepo: IdctaConfigRepo,
                                 val signInStatSender: SignInStatSender,
                                 val federatedFlowProvider: FederatedFlowProvider,
                                 val tokenProvider: TokenProvider,
                                 val pkcePerformer: PKCEPerformer,
                                 val signInLauncher: SignInLauncher,
                                 val federatedAuthenticationFlow: FederatedAuthenticationFlow,
                                 val configRepo: ConfigRepo,
                                 val isAutomotive: Boolean,
                                 val simpleStore: SimpleStore,
                                 val idGenerator: IdGenerator) {

    /**
     * Set by whichever flow starts (one-tap, native, fallback or federated) and read by callbacks
     * and stat helpers, so reading it before any flow has started throws.
     */
    lateinit var flowType: AuthFlowType
    /**
     * Set by routeAuthFlow and the uplift methods, then overwritten with NATIVE by
     * startNativeSignIn, which changes how handleCancel and signInCallback.onSuccess branch.
     */
    lateinit var authType: AuthType
    /**
     * Only signIn assigns this. Register paths leave any earlier activity in place, and that
     * activity is then used for the fallback launch and finished on cancel.
     */
    private var activity: Activity? = null
    /**
     * Invoked at most once per success, in handleSuccess. register clears it so a registration
     * never triggers linking.
     */
    private var accountLinkingCallback: (() -> Unit)? = null
    private var isAutoSignInEnabled: Boolean = false
    /**
     * True only when auto sign-in is enabled and the last option is not NEVER. For example,
     * enabled=true with NEVER gives false. It gates only the federated share at the end of
     * handleSuccess.
     */
    private var autoSignInShareEnabled: Boolean = false
    /**
     * Generated by signIn and signInWithUplift only. register and registerWithUplift leave it
     * unset, so code reached only through those paths must not read it.
     */
    private lateinit var sequenceId: String
    /**
     * Nullable because signInCallback.onSuccess copies in a possibly null choice. A null value
     * makes handleSuccess skip sharing.
     */
    private var autoSignInOption: AutoSignInOption? = AutoSignInOption.ENABLE

    /**
     * Unlike signIn, this generates no sequence id, sends no start event and skips the one-tap
     * guard. It routes with no client id and without forcing the web view.
     */
    fun register(isAutoSignInEnabled: Boolean = false, mostRecentSignInOption: AutoSignInOption = AutoSignInOption.ENABLE) {
        this.isAutoSignInEnabled = isAutoSignInEnabled
        this.autoSignInOption = mostRecentSignInOption
        this.autoSignInShareEnabled = isAutoSignInEnabled && mostRecentSignInOption != AutoSignInOption.NEVER
        this.accountLinkingCallback = null
        routeAuthFlow(AuthType.REGISTER, null, false)
    }

    /**
     * The sequence id is generated and the start event sent before any flow starts, so every later
     * stat from the chosen flow carries the same id.
     */
    fun signIn(accountLinkingCallback: (() -> Unit)? = null, clientId: String? = null, forceWebView: Boolean = false, activity: Activity? = null, isAutoSignInEnabled: Boolean = false, mostRecentSignInOption: AutoSignInOption = AutoSignInOption.ENABLE) {
        sequenceId = idGenerator.generateSequenceId()
        signInStatSender.sendSignInStartEvent(sequenceId = sequenceId)
        this.activity = activity
        this.accountLinkingCallback = accountLinkingCallback
        this.isAutoSignInEnabled = isAutoSignInEnabled
        this.autoSignInOption = mostRecentSignInOption
        this.autoSignInShareEnabled = isAutoSignInEnabled && mostRecentSignInOption != AutoSignInOption.NEVER

        // routeAuthFlow is passed as the fallback, so it runs only if one-tap is skipped or ends
        // without success.
        guardSignIn {
            routeAuthFlow(AuthType.SIGN_IN, clientId, forceWebView)
        }
    }

    /**
     * A non-zero flagpole fails at once. A non-automotive device tries one-tap first and keeps the
     * lambda for later failures. An automotive device runs the lambda immediately, and
     * routeAuthFlow then picks native sign-in because isAutomotive is true.
     */
    fun guardSignIn(failure: () -> Unit) {
        when {
            idctaConfigRepo.getLastKnownFlagpole() != 0 -> failWhenFlagpoleRed(AuthType.SIGN_IN)
            !isAutomotive -> startOneTapSignIn(failure)
            else -> failure()
        }
    }

    /**
     * Skips flow routing and goes straight to the fallback web view, with a URL built from the
     * given policy.
     */
    fun registerWithUplift(policy: String) {
        if (this.idctaConfigRepo.getLastKnownFlagpole() != 0) {
            failWhenFlagpoleRed(AuthType.REGISTER)
            return
        }

        // Set before launching so that signInCallback treats the outcome as a registration.
        authType = AuthType.REGISTER
        val url = RegistrationRequestFactory(authConfiguration, idctaConfigRepo, policy).createUrl()

        launchFallbackWebView(url!!)
    }

    fun signInWithUplift(policy: String) {
        if (this.idctaConfigRepo.getLastKnownFlagpole() != 0) {
            failWhenFlagpoleRed(AuthType.SIGN_IN)
            return
        }

        authType = AuthType.SIGN_IN
        // A new sequence id is generated here, but no start event is sent.
        sequenceId = idGenerator.generateSequenceId()
        val url = SignInRequestFactory(authConfiguration, idctaConfigRepo, policy).createUrl()

        launchFallbackWebView(url!!)
    }

    /**
     * The native flag is true when the device is automotive or native sign-in is enabled for this
     * client id. The NATIVE type yields the authorise URL that credential callbacks post to.
     */
    fun buildUrl(authType: AuthType, sequenceId: String? = null): String {
        val federatedURLBuilder = FederatedURLBuilder(authConfiguration,
                idctaConfigRepo,
                pkcePerformer,
                federatedAuthenticationFlow,
                isAutomotive || isNativeSignInEnabled(),
                sequenceId)

        return when (authType) {
            AuthType.SIGN_IN -> federatedURLBuilder.buildSignInURL()
            AuthType.REGISTER -> federatedURLBuilder.buildRegisterURL()
            AuthType.NATIVE -> federatedURLBuilder.buildAuthoriseURL()
        }
    }

    private fun isNativeSignInEnabled(): Boolean {
        // Compares the client id case-insensitively against the configured list. An empty list
        // gives false.
        return configRepo.getLastKnownConfig().isNativeSignInEnabled.any { it.equals(authConfiguration.clientId, ignoreCase = true) }
    }

    /**
     * Checks run in priority order: flagpole, then forced or non-federated paths, then custom-tab
     * capability. Capability is queried even when the flagpole check fails. Example: federated
     * enabled, not forced, not automotive and status not CAPABLE leads to native or fallback, then
     * a fallback stat carrying that status.
     */
    fun routeAuthFlow(authenticationType: AuthType, clientId: String?, forceWebView: Boolean) {
        authType = authenticationType

        val status = federatedFlowProvider.presenter.canPresentFederatedFlow()

        when {
            idctaConfigRepo.getLastKnownFlagpole() != 0 -> failWhenFlagpoleRed(authType)
            // Even when the web view is forced, a sign-in still goes native if native sign-in is
            // enabled or the device is automotive.
            !federatedAuthenticationFlow.isEnabled || forceWebView || isAutomotive -> startNativeOrFallback(authType, clientId)
            status == CustomTabCapabilityStatus.CAPABLE -> startFederatedFlow(authType, clientId)
            else -> {
                startNativeOrFallback(authType, clientId)
                signInStatSender.sendFallBackStat(status)
            }
        }
    }

    /**
     * A sign-in goes native when native sign-in is enabled or the device is automotive, and to the
     * fallback web view otherwise. A registration always uses the fallback web view.
     */
    private fun startNativeOrFallback(authType: AuthType, clientId: String?) {
        if (authType == AuthType.SIGN_IN) {
            if (isNativeSignInEnabled() || isAutomotive) {
                startNativeSignIn()
                signInStatSender.sendCustomViewEvent(flowType = AuthFlowType.NATIVE, sequenceId = sequenceId)
                signInStatSender.sendPageViewStat(flowType = AuthFlowType.NATIVE)
            } else {
                signInStatSender.sendPageViewStat(flowType = AuthFlowType.FALLBACK, authType = AuthType.SIGN_IN, clientId = clientId)
                signInStatSender.sendCustomViewEvent(flowType = AuthFlowType.FALLBACK, sequenceId = sequenceId)
                launchFallbackSignIn()
            }
        } else {
            launchFallbackRegister()
            signInStatSender.sendPageViewStat(flowType = AuthFlowType.FALLBACK, authType = AuthType.REGISTER, clientId = clientId)
        }
    }

    private fun startOneTapSignIn(failure: () -> Unit) {
        flowType = AuthFlowType.ONETAP

        // Built afresh on each call, so it captures this attempt's failure lambda.
        val oneTapCallBack = object : OneTapCallBack {
            override suspend fun exchange(authCode: String): Result<Boolean> {
                // Uses the verifier from pkcePerformer and the scope from the latest config at
                // exchange time.
                return tokenProvider.exchange(AuthResponse(authCode), pkcePerformer.verifier, configRepo.getLastKnownConfig().scope)
            }

            override fun onSuccess() {
                signInStatSender.sendPageViewStat(flowType = AuthFlowType.ONETAP, authType = AuthType.SIGN_IN, clientId = null)
                signInStatSender.sendCustomViewEvent(sequenceId = sequenceId, flowType = AuthFlowType.ONETAP)

                handleSuccess(authResponse = null, authFlowType = AuthFlowType.ONETAP)
            }

            override fun onFailure(failureType: OneTapSignInFailureType) {
                when (failureType) {
                    // Every failure type ends by calling failure(). Cancel first sends view stats
                    // and a close event, a missing credential falls back silently, and any other
                    // type first records a failed sign-in.
                    OneTapSignInFailureType.OneTapCanceled -> {
                        signInStatSender.sendPageViewStat(flowType = flowType, authType = AuthType.SIGN_IN, clientId = null)
                        signInStatSender.sendCustomViewEvent(flowType = AuthFlowType.ONETAP, sequenceId = sequenceId)
                        sendCloseEvent()
                        failure()
                    }
                    OneTapSignInFailureType.NoCredentialFailure -> failure()
                    else -> {
                        signInStatSender.sendFailedSignInStat()
                        failure()
                    }
                }
            }

            // Credentials are posted to the NATIVE authorise URL built by buildUrl.
            override suspend fun signIn(username: String, password: String) = tokenProvider.authorise(username, password, buildUrl(AuthType.NATIVE))

            // The choice is recorded even when auto sign-in is disabled, but it is stored and
            // reported only when enabled.
            override fun onSignInShare(autoSignInOptInChoice: AutoSignInOption, autoSignInOptionText: String) {
                autoSignInOption = autoSignInOptInChoice
                if (isAutoSignInEnabled) {
                    simpleStore.shareSignIn(autoSignInOptInChoice)
                    sendAutoSignInSelection(autoSignInOption = autoSignInOptInChoice, autoSignInOptionText = autoSignInOptionText)
                }
            }
        }

        // These are shared static slots, assigned before the launch. A later one-tap start
        // replaces this callback.
        OneTapDependencyProvider.oneTapCallBack = oneTapCallBack
        OneTapDependencyProvider.autoSignInEnabled = isAutoSignInEnabled
        OneTapDependencyProvider.autoSignInOption = autoSignInOption

        signInLauncher.launchOneTapSignIn()
    }

    /**
     * Setting authType to NATIVE means that a cancel here sends a close event instead of a
     * registration cancel stat.
     */
    private fun startNativeSignIn() {
        flowType = AuthFlowType.NATIVE
        authType = AuthType.NATIVE
        NativeSignInDependencyProvider.setSignInCallback(nativeSignInCallback)
        NativeSignInDependencyProvider.setAutomotive(isAutomotive)
        NativeSignInDependencyProvider.setAutoSignInEnabled(isAutoSignInEnabled)
        NativeSignInDependencyProvider.setAutoSignInOption(autoSignInOption)

        signInLauncher.launchNativeSignIn()
    }

    /**
     * One instance per coordinator. It reads flowType, sequenceId and the auto sign-in fields as
     * they stand when each method runs.
     */
    private val nativeSignInCallback = object : NativeSignInCallback {
        override suspend fun signIn(username: String, password: String): Result<String> {
            // Sent before the credentials are posted, so it is recorded even when authorisation
            // fails.
            signInStatSender.sendCustomSelectEvent(flowType = flowType, label = "Sign in", value = "SignIn", sequenceId = sequenceId)

            return tokenProvider.authorise(username, password, buildUrl(AuthType.NATIVE))
        }

        override suspend fun exchange(authCode: String): Result<Boolean> = tokenProvider.exchange(AuthResponse(authCode), pkcePerformer.verifier, configRepo.getLastKnownConfig().scope)

        // Passes no response, so no marketing opt-in event is sent. The share at the end of
        // handleSuccess is skipped because flowType is NATIVE.
        override fun onSuccess() = handleSuccess(authResponse = null, authFlowType = AuthFlowType.NATIVE)

        override fun onCancel() = handleCancel()

        override fun onRegistrationViewed() {
            signInStatSender.sendCustomSelectEvent(flowType = flowType, label = AuthFlowType.NATIVE_REGISTER.groupName, value = "Register", sequenceId = sequenceId)
            signInStatSender.sendPageViewStat(flowType = AuthFlowType.NATIVE_REGISTER)
        }

        override fun onHelpViewed(helpText: String) {
            signInStatSender.sendCustomSelectEvent(flowType = flowType, label = AuthFlowType.NATIVE_HELP.groupName, value = helpText, sequenceId = sequenceId)
            signInStatSender.sendPageViewStat(flowType = AuthFlowType.NATIVE_HELP)
        }

        override fun onSignInViewed() {
            signInStatSender.sendPageViewStat(AuthFlowType.NATIVE)
        }

        override fun onSignInShare(autoSignInOptInChoice: AutoSignInOption, autoSignInOptionText: String) {
            autoSignInOption = autoSignInOptInChoice
            if (isAutoSignInEnabled) {
                simpleStore.shareSignIn(autoSignInOptInChoice)
                sendAutoSignInSelection(autoSignInOption = autoSignInOptInChoice, autoSignInOptionText = autoSignInOptionText)
            }
        }
    }

    /**
     * Configures the shared provider for a plain web view that intercepts the redirect URL. It
     * sets flowType to FALLBACK, then launches with the stored activity when there is one.
     */
    fun launchFallbackWebView(url: String) {
        SignInDependencyProvider.setSignInCallback(signInCallback)
        SignInDependencyProvider.setCustomTab(false)
        SignInDependencyProvider.setUrl(url = url)
        SignInDependencyProvider.setWebViewClient(InterceptingWebViewClient(authConfiguration.redirectUrl))

        flowType = AuthFlowType.FALLBACK

        if (activity != null)
            signInLauncher.launchFallbackSignIn(activity!!)
        else
            signInLauncher.launchFallbackSignIn()
    }

    private fun launchFallbackRegister() {
        launchFallbackWebView(buildUrl(AuthType.REGISTER))
    }

    private fun launchFallbackSignIn() {
        launchFallbackWebView(buildUrl(AuthType.SIGN_IN, sequenceId = sequenceId))
    }

    /**
     * The sequence id goes into the URL and the view event only for sign-in. Registration URLs are
     * built without it.
     */
    private fun startFederatedFlow(authType: AuthType, clientId: String?) {
        flowType = AuthFlowType.FEDERATED
        SignInDependencyProvider.setCustomTab(true)
        SignInDependencyProvider.setSignInCallback(signInCallback)

        signInStatSender.sendPageViewStat(flowType = flowType, authType = authType, clientId = clientId)

        if (authType == AuthType.SIGN_IN) {
            signInStatSender.sendCustomViewEvent(flowType = flowType, sequenceId = sequenceId)
            SignInDependencyProvider.setUrl(buildUrl(authType, sequenceId = sequenceId))
        } else
            SignInDependencyProvider.setUrl(buildUrl(authType))

        SignInDependencyProvider.setAutoSignInEnabled(enableAutoSignInShow = isAutoSignInEnabled)
        SignInDependencyProvider.setReadAutoSignInOption(readAutoSignInOption = autoSignInOption)
        // The presenter receives the same callback object that was just placed on the provider.
        federatedFlowProvider.presenter.present(signInCallback)
    }

    /**
     * Shared by the federated and fallback flows. It is told apart only by the flowType in force
     * when it fires.
     */
    private val signInCallback = object : SignInCallBack {
        override suspend fun exchange(authResponse: AuthResponse): Result<Boolean> {
            return tokenProvider.exchange(authResponse, pkcePerformer.verifier, configRepo.getLastKnownConfig().scope)
        }

        // For sign-in, the selection stat is sent only when both choice and text are present.
        // Other auth types send the dialog stat whenever a choice is present.
        override fun onSuccess(authResponse: AuthResponse, autoSignInOptInChoice: AutoSignInOption?, autoSignInOptionText: String?) {
            autoSignInOptInChoice?.let {
                when (authType) {
                    AuthType.SIGN_IN -> {
                        autoSignInOptionText?.let {
                            sendAutoSignInSelection(autoSignInOption = autoSignInOptInChoice, autoSignInOptionText = autoSignInOptionText)
                        }
                    }
                    else -> signInStatSender.sendAutoSignInDialogStat(autoSignInOptIn = autoSignInOptInChoice)
                }
            }
            // Overwritten even with null, which then stops handleSuccess from sharing.
            this@V5AuthorizationCoordinator.autoSignInOption = autoSignInOptInChoice

            handleSuccess(authResponse, authFlowType = flowType)
        }

        override fun onFailure() {
            handleFailure()
        }

        override fun onCancel() {
            // Only finishes an activity when one was stored, which happens only through signIn.
            handleCancel()

            activity?.finish()
        }
    }

    fun sendAutoSignInSelection(autoSignInOption: AutoSignInOption, autoSignInOptionText: String) {
        signInStatSender.sendAutoSignInDialogPageViewStat()
        // The label is the option's itemName and the value is the text shown to the user.
        signInStatSender.sendCustomSelectEvent(flowType = flowType, sequenceId = sequenceId, label = autoSignInOption.itemName, value = autoSignInOptionText)
    }

    fun sendCloseEvent() = signInStatSender.sendCustomSelectEvent(flowType = flowType, sequenceId = sequenceId, label = "Close", value = "close")

    /**
     * A federated registration sends the federated cancel stat and any other registration sends
     * the generic one. Sign-in and native flows send a close event instead. The cancelled event is
     * dispatched in every case.
     */
    private fun handleCancel() {
        when {
            (authType == AuthType.REGISTER && flowType == AuthFlowType.FEDERATED) -> signInStatSender.sendFederatedCancelledSignInStat()
            (authType == AuthType.REGISTER) -> signInStatSender.sendCancelledSignInStat()
            else -> sendCloseEvent()
        }
        AuthorizationEventDispatcherSingleton.instance.onSignInCancelled(SignInCancelledEvent(authConfiguration.clientId))
    }

    private fun handleFailure() {
        signInStatSender.sendFailedSignInStat()
        // Dispatches failure code 3 with a fixed message, whatever the underlying cause.
        AuthorizationEventDispatcherSingleton.instance.onSignInFailed(SignInFailedEvent(authConfiguration.clientId, "Token provider failed when exchanging and storing auth tokens", 3))
    }

    /**
     * Sends the success stat first. If the generator holds a sequence id, it sends the completion
     * event and resets the id. It then runs account linking, dispatches the signed-in event and
     * reports marketing opt-in.
     */
    private fun handleSuccess(authResponse: AuthResponse?, authFlowType: AuthFlowType) {
        signInStatSender.sendSuccessfulSignInStat()
        idGenerator.getSequenceId()?.let {
            signInStatSender.sendSignInCompleteEvent(flowType = authFlowType, sequenceId = it)
            idGenerator.resetSequenceId()
        }

        accountLinkingCallback?.let {
            it()
        }

        AuthorizationEventDispatcherSingleton.instance.onSignInEvent(SignedInEvent(authConfiguration.clientId))
        authResponse?.marketingOptIn?.let {
            // Only the exact string "on" counts as opted in. For example, "On" gives false.
            AuthorizationEventDispatcherSingleton.instance.onMarketingOptInReceived(MarketingOptInEvent(it == "on"))
        }

        when {
            !isAutoSignInEnabled -> return
            flowType != AuthFlowType.FEDERATED -> return
            !autoSignInShareEnabled -> return
            autoSignInOption == null -> return
            else -> simpleStore.shareSignIn(autoSignInOption!!)
        }
    }

    /**
     * Dispatches failure code 1. Any type other than SIGN_IN gets the registration message.
     */
    private fun failWhenFlagpoleRed(authType: AuthType) {
        when (authType) {
            AuthType.SIGN_IN -> {
                AuthorizationEventDispatcherSingleton.instance.onSignInFailed(SignInFailedEvent(authConfiguration.clientId, "The AuthManager prevents sign in when the iD flagpole is RED", 1))
            }
            else -> {
                AuthorizationEventDispatcherSingleton.instance.onSignInFailed(SignInFailedEvent(authConfiguration.clientId, "The AuthManager prevents registration when the iD flagpole is RED", 1))
            }
        }
    }
}
