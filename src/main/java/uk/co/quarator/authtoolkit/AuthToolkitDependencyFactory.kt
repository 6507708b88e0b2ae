/*
 * Builds the whole auth toolkit object graph from a Context, an optional token encryption key and
 * an AuthConfig, and returns it as one AuthToolkitDependencies. One HTTP client, built with a
 * SetOnlyCookieStorage, is shared by the config repo, the IDCTA config repo, the config fetchers,
 * the token provider and the auth manager factory. Three AndroidStorage instances keep their data
 * apart by using different shared preference names. Each call also hands the key to
 * AppKey.initialise, a side effect outside the returned object.
 */
package uk.co.quarator.authtoolkit

import android.content.Context
import android.content.pm.PackageManager
import uk.co.quarator.authtoolkit.appkey.AppKeyFactory
import uk.co.quarator.authtoolkit.autoSignIn.DefaultAutoSignInPerformer
import uk.co.quarator.authtoolkit.autoSignIn.DefaultLoginProviderWriter
import uk.co.quarator.authtoolkit.autoSignIn.RemoteLoginProviderReader
import uk.co.quarator.authtoolkit.domain.ConfigAllowListProvider
import uk.co.quarator.authtoolkit.federatedFlow.AuthFederatedFlowProvider
import uk.co.quarator.authtoolkit.federatedFlow.AuthTokenProvider
import uk.co.quarator.authtoolkit.federatedFlow.IdentityTokenUserDetailsExtractor
import uk.co.quarator.authtoolkit.idctaConfig.AndroidIdctaConfigRepo
import uk.co.quarator.authtoolkit.idctaConfig.AndroidIdctaConfigStore
import uk.co.quarator.authtoolkit.startup.AuthToolkitWebUI
import uk.co.quarator.httpclient.bbchttpclient.okclient.OkHttpClientBuilder
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.V5InternalAuthConfig
import uk.co.quarator.iDAuth.android.AndroidAuthManagerFactory
import uk.co.quarator.iDAuth.authorisationUi.SignInActivityLauncher
import uk.co.quarator.iDAuth.cookies.IDAuthCookieManager
import uk.co.quarator.iDAuth.cookies.android.AndroidCookieManager
import uk.co.quarator.iDAuth.cookies.android.CookieManagerProvider
import uk.co.quarator.iDAuth.events.SequenceIdGenerator
import uk.co.quarator.iDAuth.v5.refresh.TokenRefreshCoordinator
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStoreFactory
import uk.co.quarator.iDAuth.v5.usercore.android.AndroidBase64Decoder
import toolkit.ConfigFetcher
import toolkit.EventSink
import toolkit.RetryPolicy
import toolkit.TokenValidityChecker
import toolkit.UserSessionListener
import java.util.concurrent.Executors

/**
 * Holds no state, so every getDependencies call builds a fresh, independent graph with its own
 * clients, stores and executors.
 */
class AuthToolkitDependencyFactory {
    /**
     * Builds a new AppKeyFactory on each call; this is the default source of tokenEncryptionKey
     * when a caller leaves it out.
     */
    fun resolveAppKey(context: Context): String {
        val appKeyFactory = AppKeyFactory()
        return appKeyFactory.getAppKey(context)
    }

    /**
     * The default runs only when tokenEncryptionKey is omitted; an explicit null is passed as is
     * to AppKey.initialise and into the result. Because config follows a defaulted parameter, a
     * caller who wants the default key must pass config by name.
     */
    fun getDependencies(
        context: Context,
        tokenEncryptionKey: String? = resolveAppKey(context),
        config: AuthConfig,
    ): AuthToolkitDependencies {
        // Long-lived objects get the application context. SimpleStoreFactory,
        // DefaultLoginProviderWriter, RemoteLoginProviderReader and SignInActivityLauncher get the
        // context that was passed in.
        val applicationContext = context.applicationContext

        val client =
            OkHttpClientBuilder(applicationContext)
                .withCookieStorage(SetOnlyCookieStorage())
                .build()
        // This instance is only exported as buildConfigProvider. RemoteConfigRepo receives a separate
        // RetryPolicy.
        val retryPolicy = RetryPolicy()
        // Created before its listeners so that ConfigAllowListProvider can be registered on it
        // further down.
        val reporter = ConfigReporter()

        // Config repo storage; it is kept apart from the IDCTA and auto sign-in storage by
        // preference name.
        val remoteStorage =
            AndroidStorage(
                context.applicationContext,
                AndroidStorage.SharedPreferenceName.CONFIG_REPO_SHARED_PREFS_NAME,
            )

        // The cookie manager below reads this repo's last known config once, while the graph is
        // being built.
        val repo =
            RemoteConfigRepo(
                remoteStorage,
                client,
                RetryPolicy(),
                reporter,
            )
        // Later steps take their redirect URL, client id and auth config from this wrapper, not
        // from the raw config.
        val idCTAConfig =
            V5InternalAuthConfig(
                config,
            )
        // Hands the token encryption key over to the shared app key holder
        AppKey.initialise(tokenEncryptionKey)

        // Read once here and used only by the auth manager factory.
        val isAuto = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)

        val allowListProvider = ConfigAllowListProvider()
        // Registering the provider lets config reports from the reporter reach it.
        reporter.addListener(allowListProvider)

        // The presenter gets the same allow-list provider that the reporter updates, plus the
        // redirect URL from the wrapped config.
        val viewPresenter = AuthToolkitWebUI.getFederatedFlowPresenter(context, allowListProvider, idCTAConfig.redirectUrl)
        val federatedFlowProviderInstance =
            AuthFederatedFlowProvider().apply {
                setFederatedFlowPresenter(viewPresenter)
            }

        val idCTAStorage =
            AndroidStorage(
                applicationContext,
                AndroidStorage.SharedPreferenceName.IDCTA_CONFIG_REPO_SHARED_PREFS_NAME,
            )

        // The IDCTA repo reads and writes through this store, which sits on its own preference
        // file.
        val idCTAStore = AndroidIdctaConfigStore(idCTAStorage)
        val idctaConfigRepo =
            AndroidIdctaConfigRepo(
                idCTAStore = idCTAStore,
                httpClient = client,
                idCTAConfig = idCTAConfig,
            )

        // This fetcher goes only to SimpleStoreFactory. The exported reporter is a second
        // ConfigFetcher built with the same arguments.
        val configFetcher =
            ConfigFetcher(
                applicationContext = applicationContext,
                bbcHttpClient = client,
                configRepo = repo,
            )
        // One storage object is shared by the simple store, the login provider writer and the auth
        // manager factory, so all three see the same auto sign-in data.
        val autoSignInStorage = AndroidStorage(applicationContext, AndroidStorage.SharedPreferenceName.AUTO_SIGN_IN_STORAGE)
        val simpleStore =
            SimpleStoreFactory.buildSimpleStoreWithReporter(
                context,
                configFetcher,
                autoSignInStorage,
            )

        val loginProviderWriter =
            DefaultLoginProviderWriter(
                context = context,
                storage = autoSignInStorage,
            )

        // One checker is used both as the token provider's id-token validity checker and as the
        // exported clock.
        val tokenValidityChecker = TokenValidityChecker()
        // This AuthTokenProvider, not federatedFlowProviderInstance, goes to the refresh
        // coordinator and out as authTokenProvider. The exported federatedFlowProvider is
        // federatedFlowProviderInstance.
        val federatedFlowProvider =
            AuthTokenProvider(
                client = client,
                idCTAConfigRepo = idctaConfigRepo,
                simpleStore = simpleStore,
                clientId = idCTAConfig.clientId,
                userDetailsExtractor =
                    IdentityTokenUserDetailsExtractor(
                        decoder = AndroidBase64Decoder(),
                    ),
                idTokenValidityChecker = tokenValidityChecker,
            )
        val signInActivityLauncher = SignInActivityLauncher(context)
        val androidAuthManagerFactory =
            AndroidAuthManagerFactory(
                httpClient = client,
                isAutomotive = isAuto,
                autoSignInStorage = autoSignInStorage,
            )

        val androidCookieManager = AndroidCookieManager(cookieManagerProvider = CookieManagerProvider())
        // The blocklist is taken from the repo's last known config when the graph is built, so a
        // config fetched later does not change what this instance was given.
        val manager = IDAuthCookieManager(
            androidCookieManager,
            idCTAConfig,
            idctaConfigRepo,
            repo.getLastKnownConfig().cookieBlocklist,
        )

        // The coordinator gets its own single-thread scheduler, separate from
        // backgroundExecutor.
        val coordinator =
            TokenRefreshCoordinator(
                cookieClearer = manager,
                authConfig = idCTAConfig,
                executor = Executors.newSingleThreadScheduledExecutor(),
                configRepo = repo,
                tokenProvider = federatedFlowProvider,
            )

        // Only the auto sign-in performer uses this reader. The exported loginProviderReader is a
        // separate RemoteLoginProviderReader.
        val loginProviderReader = RemoteLoginProviderReader(context)
        val autoSignInHelper =
            DefaultAutoSignInPerformer(
                configRepo = repo,
                simpleStore = simpleStore,
                authConfig = idCTAConfig,
                loginProviderReader = loginProviderReader,
                tokenRefreshCoordinator = coordinator,
            )

        // factory receives the auth manager factory. facade receives the
        // Android cookie manager, not the IDAuthCookieManager held by the coordinator.
        return AuthToolkitDependencies(
            presenceDetector = UserPresenceDetector(applicationContext),
            tokenEncryptionKey = tokenEncryptionKey,
            v5config = idCTAConfig,
            factory = androidAuthManagerFactory,
            clock = tokenValidityChecker,
            currentThreadWorker = UserSessionListener(),
            backgroundExecutor = Executors.newSingleThreadScheduledExecutor(),
            configRepo = repo,
            reporter =
                ConfigFetcher(
                    applicationContext = applicationContext,
                    bbcHttpClient = client,
                    configRepo = repo,
                ),
            idctaConfigRepo = idctaConfigRepo,
            bbcHttpClient = client,
            signOutRunnableExecutor = AsyncSignOutRunnableExecutor(),
            federatedFlowProvider = federatedFlowProviderInstance,
            activeUserAccessTokenValidator = ActiveUserAccessTokenValidator(simpleStore),
            mainThreadHandler = EventSink(),
            authTokenProvider = federatedFlowProvider,
            simpleStore = simpleStore,
            signInLauncher = signInActivityLauncher,
            loginProviderReader = RemoteLoginProviderReader(context),
            buildConfigProvider = retryPolicy,
            loginProviderWriter = loginProviderWriter,
            idGenerator = SequenceIdGenerator(),
            facade = androidCookieManager,
            tokenRefreshCoordinator = coordinator,
            autoSignInPerformer = autoSignInHelper,
        )
    }
}
