/*
 * Builds an AuthManager from the collaborators it is given. It first creates a PKCE performer and
 * a V5AuthorizationCoordinator. It then passes that coordinator into an AndroidAuthManager,
 * together with the HTTP client, automotive flag and auto-sign-in storage held by the factory. The
 * factory keeps no other state, so each createAuthManager call builds a fresh coordinator and
 * manager.
 */
package uk.co.quarator.iDAuth.android

import uk.co.quarator.authtoolkit.AuthToolkitVersionStatSender
import uk.co.quarator.authtoolkit.Clock
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.Reporter
import uk.co.quarator.authtoolkit.SignInStatSender
import uk.co.quarator.authtoolkit.Storage
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.AutoSignInPerformer
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderReader
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderWriter
import uk.co.quarator.authtoolkit.federatedFlow.FederatedAuthenticationFlow
import uk.co.quarator.authtoolkit.federatedFlow.FederatedFlowProvider
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.AndroidAuthManager
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.InternalAuthConfig
import uk.co.quarator.iDAuth.SignOutRunnableExecutor
import uk.co.quarator.iDAuth.authorisationUi.FontProvider
import uk.co.quarator.iDAuth.authorisationUi.SignInLauncher
import uk.co.quarator.iDAuth.cookies.CookieManagerFacade
import uk.co.quarator.iDAuth.events.IdGenerator
import uk.co.quarator.iDAuth.v5.V5AuthorizationCoordinator
import uk.co.quarator.iDAuth.v5.pkce.AndroidBase64UrlSafeEncoder
import uk.co.quarator.iDAuth.v5.pkce.PKCEPerformer
import uk.co.quarator.iDAuth.v5.refresh.RefreshCoordinator
import uk.co.quarator.iDAuth.v5.signout.PreSignOutTaskRegistry
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/**
 * These three constructor values are shared by every manager this factory creates, while
 * everything else is supplied per call.
 */
class AndroidAuthManagerFactory(
    private val httpClient: BBCHttpClient,
    private var isAutomotive: Boolean,
    private val autoSignInStorage: Storage
) {

    /**
     * The same simpleStore, configRepo, idctaConfigRepo, authConfiguration and tokenProvider
     * instances go to both the coordinator and the manager, so both work on the same objects.
     */
    fun createAuthManager(
        authConfiguration: InternalAuthConfig,
        tokenEncryptionKey: String?,
        idctaConfigRepo: IdctaConfigRepo,
        configRepo: ConfigRepo,
        fontProvider: FontProvider,
        signInStatSender: SignInStatSender,
        authToolkitVersionStatSender: AuthToolkitVersionStatSender,
        eventConsumerProvider: EventConsumerProvider,
        preSignOutTaskRegistry: PreSignOutTaskRegistry,
        signOutRunnableExecutor: SignOutRunnableExecutor,
        reporter: Reporter,
        federatedFlowProvider: FederatedFlowProvider,
        tokenProvider: TokenProvider,
        clock: Clock?,
        simpleStore: SimpleStore,
        signInLauncher: SignInLauncher,
        federatedAuthenticationFlow: FederatedAuthenticationFlow,
        loginProviderReader: LoginProviderReader,
        loginProviderWriter: LoginProviderWriter,
        idGenerator: IdGenerator,
        facade: CookieManagerFacade,
        tokenRefreshCoordinator: RefreshCoordinator,
        autoSignInPerformer: AutoSignInPerformer
    ): AuthManager {
        // The PKCE performer gets an AndroidBase64UrlSafeEncoder, and in this method it is used
        // only by the coordinator built next.
        val pkcePerformer = PKCEPerformer(AndroidBase64UrlSafeEncoder())
        // Arguments are positional, so their order must match the coordinator's constructor.
        // isAutomotive is the factory's value rather than a per-call argument.
        val coordinator = V5AuthorizationCoordinator(
            authConfiguration,
            idctaConfigRepo,
            signInStatSender,
            federatedFlowProvider,
            tokenProvider,
            pkcePerformer,
            signInLauncher,
            federatedAuthenticationFlow,
            configRepo,
            isAutomotive,
            simpleStore,
            idGenerator
        )

        // Arguments are positional here as well. httpClient and autoSignInStorage come from the
        // factory, and the coordinator built above is handed to the manager.
        return AndroidAuthManager(
            authConfiguration,
            simpleStore,
            httpClient,
            facade,
            configRepo,
            coordinator,
            eventConsumerProvider,
            idctaConfigRepo,
            authToolkitVersionStatSender,
            preSignOutTaskRegistry,
            signOutRunnableExecutor,
            reporter,
            tokenProvider,
            autoSignInPerformer,
            tokenRefreshCoordinator,
            autoSignInStorage,
            loginProviderWriter
        )
    }
}
