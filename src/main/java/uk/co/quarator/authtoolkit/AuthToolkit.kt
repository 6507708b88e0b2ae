/*
 * Creates and holds one process-wide auth toolkit: the companion object keeps the single instance
 * plus shared state (event consumer, notification listener, decorated HTTP client) and exposes
 * static entry points that throw UninitialisedException until setup has run. Initialisation first
 * refreshes remote config, blocking only when the app version differs from the stored config
 * version, then builds the auth manager, token refresher, HTTP client factory and token freshness
 * manager and hooks them to foreground and background events. The order matters: the instance must
 * be stored before the decorated client is created, and the ready flag is posted last. Instance
 * methods then serve fonts, event consumers and notification registration from that graph.
 */
package uk.co.quarator.authtoolkit

import android.content.Context
import android.graphics.Typeface

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

import uk.co.quarator.authtoolkit.appkey.AppKeyFactory
import uk.co.quarator.authtoolkit.enums.AuthFlowType
import uk.co.quarator.authtoolkit.enums.UserType
import uk.co.quarator.authtoolkit.federatedFlow.FederatedAuthenticationFlow
import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import uk.co.quarator.authtoolkit.notifications.DefaultNotificationTagsSubscriptionManager
import uk.co.quarator.authtoolkit.notifications.NotificationRegistrationCallback
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationAuthorizationEventListener
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationManagerFactory
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationRequestConfig
import uk.co.quarator.authtoolkit.notifications.NotificationsTagDetails
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.authorisationUi.FontProvider
import uk.co.quarator.iDAuth.authorisationUi.SimpleFontProvider
import uk.co.quarator.iDAuth.events.SequenceIdGenerator
import uk.co.quarator.iDAuth.v5.signout.PreSignOutTask
import uk.co.quarator.iDAuth.v5.signout.PreSignOutTaskRegistry
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

import authclient.AuthHTTPClientFactory
import authclient.EventConsumerAuthListener
import authsupport.RequestAllowlist

/**
 * Holds the wired objects for one initialisation; several of them are shared with the auth
 * manager, so changes made here reach it.
 */
class AuthToolkit internal constructor(
    private val authManager: AuthManager,
    private val authHttpClientFactory: AuthHTTPClientFactory,
    private var idctaConfigRepo: IdctaConfigRepo?,
    private val eventConsumerProvider: EventConsumerProvider,
    private val preSignOutTaskRegistry: PreSignOutTaskRegistry,
    private var fontProvider: FontProvider,
    private var simpleStore: SimpleStore,
    private val autoSignInHasHappened: Boolean,
    private val signInStatSender: SignInStatSender,
) {

    /**
     * State here lives for the whole process and survives resetProvider, which clears only the
     * instance reference.
     */
    companion object {
        /**
         * Replaced on every successful initialisation and passed to the auth manager as the same
         * object.
         */
        var federatedAuthenticationFlow: FederatedAuthenticationFlow? = null
        /**
         * Null until setEventConsumer runs; it is read lazily through an EventConsumerProvider, so
         * components built earlier still see a consumer set later.
         */
        private var eventConsumer: EventConsumer? = null

        /**
         * At most one listener is kept; registering again swaps it, and a successful unregister
         * before sign-out clears it.
         */
        private var authorizationListener: NotificationsRegistrationAuthorizationEventListener? =
            null

        /**
         * Set in initialiseToolkit; the notification methods read it, and reading it before it is
         * set throws UninitializedPropertyAccessException.
         */
        private lateinit var authHttpClient: BBCHttpClient

        /**
         * Refreshes both configs and then tells the freshness manager, so a token check on return
         * to the foreground can use updated config.
         */
        private fun onForegroundEntered(
            dependencies: AuthToolkitDependencies,
            tokenFreshnessManager: AuthTokenFreshnessManager,
        ) {
            dependencies.configRepo.refreshConfig()
            dependencies.idctaConfigRepo.requestIdctaConfig()
            tokenFreshnessManager.appDidEnterForeground()
        }

        private fun onBackgroundEntered(tokenFreshnessManager: AuthTokenFreshnessManager) {
            tokenFreshnessManager.appDidEnterBackground()
        }

        /**
         * Null means uninitialised; set by the init block and initialiseToolkit, cleared by
         * resetProvider.
         */
        private var toolkit: AuthToolkit? = null

        /**
         * Starts false and is set to true once setup finishes; observers read it through the
         * read-only LiveData below.
         */
        private val mutableInitialisedLiveData = MutableLiveData(false)
        var isInitialisedLiveData: LiveData<Boolean> = mutableInitialisedLiveData

        @JvmStatic
        fun createDecoratedAuthHTTPClient(wrappedHttpClient: BBCHttpClient?): AuthenticatedClient =
            getToolkit().createDecoratedAuthHTTPClientInternal(wrappedHttpClient)

        /**
         * Used only as the default for tokenEncryptionKey, so it is evaluated only when a caller
         * omits that argument.
         */
        private fun resolveAppKey(context: Context): String {
            val appKeyProvider = AppKeyFactory()
            return appKeyProvider.getAppKey(context)
        }

        private fun getToolkit(): AuthToolkit =
            toolkit ?: throw UninitialisedException()

        @JvmStatic
        @get:Throws(UninitialisedException::class)
        val authManager: AuthManager
            get() = getToolkit().internalAuthManager

        @JvmStatic
        val flagpole: Flagpole?
            get() = getToolkit().internalFlagpole

        /**
         * Same version check as internalInitialiseToolkit, but it suspends on the blocking refresh
         * with no time limit.
         */
        private suspend fun initialiseToolkitWithConfigRefresh(dependencies: AuthToolkitDependencies): AuthToolkitAPI {
            // Example: a stored config version equal to versionName starts a background refresh
            // only; after an app update they differ and setup waits for fresh config.
            if (dependencies.buildConfigProvider.versionName == dependencies.configRepo.storedConfigVersion) {
                dependencies.configRepo.refreshConfig()
            } else {
                dependencies.configRepo.performBlockingConfigRefresh()
            }
            return initialiseToolkit(dependencies)
        }

        /**
         * JvmOverloads gives Java callers an overload that omits the key and resolves it from the
         * context.
         */
        @JvmStatic
        @JvmOverloads
        @Throws(MultipleInstanceException::class, InterruptedException::class)
        fun initialiseToolkit(
            context: Context,
            tokenEncryptionKey: String? = resolveAppKey(context),
            config: AuthConfig,
        ): AuthToolkitAPI = internalInitialiseToolkit(
            AuthToolkitDependencyFactory().getDependencies(
                context,
                tokenEncryptionKey,
                config,
            ),
        )

        @Throws(MultipleInstanceException::class)
        suspend fun initialiseToolkitAsync(
            context: Context,
            tokenEncryptionKey: String? = resolveAppKey(context),
            config: AuthConfig,
        ): AuthToolkitAPI = initialiseToolkitWithConfigRefresh(
            AuthToolkitDependencyFactory().getDependencies(
                context,
                tokenEncryptionKey,
                config,
            ),
        )

        /**
         * Runs on the caller's thread, which is blocked while the refresh is awaited.
         */
        @JvmStatic
        @Throws(MultipleInstanceException::class, InterruptedException::class)
        fun internalInitialiseToolkit(dependencies: AuthToolkitDependencies): AuthToolkitAPI {
            if (dependencies.buildConfigProvider.versionName == dependencies.configRepo.storedConfigVersion) {
                dependencies.configRepo.refreshConfig()
            } else {
                // A changed app version waits up to three seconds for fresh config before continuing
                runBlocking(Dispatchers.IO) {
                    // On timeout this yields null, which is discarded, so setup continues either
                    // way.
                    withTimeoutOrNull(3000L) {
                        dependencies.configRepo.performBlockingConfigRefresh()
                    }
                }
            }

            return initialiseToolkit(dependencies)
        }

        @Throws(MultipleInstanceException::class)
        fun initialiseToolkit(dependencies: AuthToolkitDependencies): AuthToolkitAPI {
            // A second call without resetProvider is rejected, since the singleton is already set.
            if (toolkit != null) {
                throw MultipleInstanceException()
            }

            // Built before the auth manager, which receives it through the non-null assertion
            // below.
            federatedAuthenticationFlow = FederatedAuthenticationFlow(dependencies.configRepo)

            dependencies.idctaConfigRepo.requestIdctaConfig()

            val localFontProvider = SimpleFontProvider()

            val presignOutTaskRegistry = PreSignOutTaskRegistry()

            // The lambda reads the companion field each time it runs, not when it is created.
            val eventConsumerProvider = EventConsumerProvider { eventConsumer }

            val signInStatSender = SignInStatSender(eventConsumerProvider)

            // localFontProvider and presignOutTaskRegistry are the same objects later given to the
            // AuthToolkit, so font updates and pre sign-out tasks set there reach this manager.
            val authManager = dependencies.factory.createAuthManager(
                dependencies.v5config,
                dependencies.tokenEncryptionKey,
                dependencies.idctaConfigRepo,
                dependencies.configRepo,
                localFontProvider,
                signInStatSender,
                EchoAuthToolkitVersionStatSender(eventConsumerProvider),
                eventConsumerProvider,
                presignOutTaskRegistry,
                dependencies.signOutRunnableExecutor,
                dependencies.reporter,
                dependencies.federatedFlowProvider,
                dependencies.authTokenProvider,
                dependencies.clock,
                dependencies.simpleStore,
                dependencies.signInLauncher,
                federatedAuthenticationFlow!!,
                dependencies.loginProviderReader,
                dependencies.loginProviderWriter,
                dependencies.idGenerator,
                dependencies.facade,
                dependencies.tokenRefreshCoordinator,
                dependencies.autoSignInPerformer,
            )

            // Forwards auth events to whatever event consumer is current when they fire.
            authManager.addListener(
                EventConsumerAuthListener(
                    eventConsumerProvider,
                ),
            )

            val backgroundExecutor = dependencies.backgroundExecutor
            // One refresher is shared by the HTTP client factory and the freshness manager.
            val tokenRefresher = TokenRefresher(
                authManager = authManager,
                taskExecutor = backgroundExecutor,
                timeoutSeconds = 5L,
                retryIntervalSeconds = 10L,
                idctaConfigurationStore = dependencies.idctaConfigRepo,
                reporter = dependencies.reporter,
            )

            val authHTTPClientFactory = AuthHTTPClientFactory(
                authManager = authManager,
                requestAllowlist = RequestAllowlist(),
                currentThreadWorker = dependencies.currentThreadWorker,
                backgroundExecutor = dependencies.backgroundExecutor,
                tokenRefresher = tokenRefresher,
                activeUserAccessTokenValidator = dependencies.activeUserAccessTokenValidator,
                mainThreadHandler = dependencies.mainThreadHandler,
                idctaConfigurationStore = dependencies.idctaConfigRepo,
            )

            val tokenFreshnessManager = AuthTokenFreshnessManager(
                authManager,
                tokenRefresher,
                dependencies.backgroundExecutor,
                dependencies.activeUserAccessTokenValidator,
            )

            dependencies.presenceDetector.addForegroundListener {
                onForegroundEntered(dependencies, tokenFreshnessManager)
            }

            dependencies.presenceDetector.addBackgroundListener {
                onBackgroundEntered(tokenFreshnessManager)
            }

            // The init block of this constructor already stores the instance as toolkit.
            val newToolkitInstance = AuthToolkit(
                authManager = authManager,
                authHttpClientFactory = authHTTPClientFactory,
                idctaConfigRepo = dependencies.idctaConfigRepo,
                eventConsumerProvider = eventConsumerProvider,
                preSignOutTaskRegistry = presignOutTaskRegistry,
                fontProvider = localFontProvider,
                simpleStore = dependencies.simpleStore,
                autoSignInHasHappened = dependencies.autoSignInPerformer.autoSignInHasHappened,
                signInStatSender = signInStatSender,
            )

            toolkit = newToolkitInstance

            // Goes through getToolkit, so it must follow the assignment above or it would throw
            // UninitialisedException.
            authHttpClient = createDecoratedAuthHTTPClient(dependencies.bbcHttpClient)

            // Posted only after toolkit and authHttpClient are assigned, so an observer can use
            // them. postValue hands the update to the main thread, so observers are notified later,
            // not during this call.
            mutableInitialisedLiveData.postValue(true)

            // Callers get a wrapper around the stored instance rather than the instance itself.
            return InternalAuthToolkit(getToolkit())
        }

        @JvmStatic
        fun setAuthToolkitFont(font: Typeface) {
            getToolkit().setInternalAuthToolkitFont(font)
        }

        @JvmStatic
        fun setEventConsumer(eventConsumerToSet: EventConsumer) {
            getToolkit().setEventConsumerInternal(eventConsumerToSet)
        }

        @JvmStatic
        fun registerForNotifications(
            notificationsRegistrationRequestConfig: NotificationsRegistrationRequestConfig,
            notificationRegistrationCallback: NotificationRegistrationCallback,
        ) {
            getToolkit().internalRegisterForNotifications(
                notificationsRegistrationRequestConfig,
                notificationRegistrationCallback,
            )
        }
    }

    /**
     * Any construction replaces the singleton, even outside initialiseToolkit.
     */
    init {
        toolkit = this
    }

    fun createDecoratedAuthHTTPClientInternal(wrappedHttpClient: BBCHttpClient?): AuthenticatedClient =
        authHttpClientFactory.create(wrappedHttpClient)

    /**
     * Builds a new wrapper on each access, around the current singleton rather than this.
     */
    val devAuthToolkit: AuthToolkitDeveloperAPI
        get() = AuthToolkitDeveloper(getToolkit())

    val internalAuthManager: AuthManager
        get() = authManager

    /**
     * IdctaConfigRepo is returned as the Flagpole, so this is null only when that field is.
     */
    val internalFlagpole: Flagpole?
        get() = idctaConfigRepo

    /**
     * Clearing the reference lets initialiseToolkit run again; listeners and companion fields set
     * earlier stay in place.
     */
    fun resetProvider() {
        toolkit = null
    }

    fun setInternalAuthToolkitFont(font: Typeface) {
        getToolkit().fontProvider.updateFont(font)
    }

    /**
     * The version label is added before the consumer is stored, so every event it receives carries
     * it.
     */
    fun setEventConsumerInternal(eventConsumerToSet: EventConsumer) {
        eventConsumerToSet.addLabel("auth_toolkit_version", "25.3.0")
        eventConsumer = eventConsumerToSet

        // The flag is fixed at construction, so each call made with it true sends this set of
        // events again.
        if (autoSignInHasHappened) {
            // One sequence id ties the start, view and complete events of the automatic sign-in,
            // and is reset once they are sent.
            val sequenceIdGenerator = SequenceIdGenerator()
            val sequenceId = sequenceIdGenerator.generateSequenceId()
            signInStatSender.sendSuccessfulSignInWithAutoSignInStat()
            signInStatSender.sendSignInStartEvent(sequenceId)
            signInStatSender.sendCustomViewEvent(AuthFlowType.AUTOMATIC, sequenceId)
            signInStatSender.sendSignInCompleteEvent(AuthFlowType.AUTOMATIC, sequenceId)
            sequenceIdGenerator.resetSequenceId()
        }
    }

    /**
     * Builds a registration manager on the shared HTTP client, swaps in a listener that tracks
     * auth changes, registers, then installs a pre sign-out task that unregisters.
     */
    fun internalRegisterForNotifications(
        notificationsRegistrationRequestConfig: NotificationsRegistrationRequestConfig,
        notificationRegistrationCallback: NotificationRegistrationCallback,
    ) {
        val userTypeProvider = DefaultUserTypeProvider(
            getToolkit().authManager,
        )

        val notificationsRegistrationManager = NotificationsRegistrationManagerFactory(
            notificationsRegistrationRequestConfig,
            authHttpClient,
            eventConsumerProvider,
            userTypeProvider,
            simpleStore,
        ).create()

        // Drops the listener from any earlier registration so only one reacts to auth events.
        authManager.removeListener(authorizationListener)

        authorizationListener = NotificationsRegistrationAuthorizationEventListener(
            notificationsRegistrationManager,
            userTypeProvider,
        )

        authManager.addListener(authorizationListener)

        notificationsRegistrationManager.register(
            callback = notificationRegistrationCallback,
        )

        // The task's result is the unregister outcome; only on success are the listener and the
        // task registry cleared.
        preSignOutTaskRegistry.setPreSignOutTask(
            object : PreSignOutTask {
                override fun doTask(): Boolean {
                    val unregisterResult = notificationsRegistrationManager.unregister()
                    if (unregisterResult) {
                        clearNotificationsRegistration()
                    }
                    return unregisterResult
                }
            },
        )
    }

    /**
     * The user type is read once, at call time, and a new subscription manager is built per call
     * on the shared HTTP client.
     */
    suspend fun internalSubscribeToNotificationsTag(notificationsTagDetails: NotificationsTagDetails): Result<Boolean> {
        val userTypeProvider: UserTypeProvider = DefaultUserTypeProvider(getToolkit().authManager)
        val httpClient = authHttpClient
        val userType: UserType? = userTypeProvider.userType
        val subscriptionManager = DefaultNotificationTagsSubscriptionManager(httpClient, userType)
        return subscriptionManager.subscribeToNotificationTags(notificationsTagDetails)
    }

    /**
     * Mirrors subscribe: user type read at call time, one manager per call.
     */
    suspend fun internalUnsubscribeFromNotificationsTag(notificationsTagDetails: NotificationsTagDetails): Result<Boolean> {
        val userTypeProvider: UserTypeProvider = DefaultUserTypeProvider(getToolkit().authManager)
        val httpClient = authHttpClient
        val userType: UserType? = userTypeProvider.userType
        val subscriptionManager = DefaultNotificationTagsSubscriptionManager(httpClient, userType)
        return subscriptionManager.unsubscribeFromNotificationTags(notificationsTagDetails)
    }

    /**
     * Clears the listener field after removing it, so a later registration has nothing stale to
     * remove.
     */
    private fun clearNotificationsRegistration() {
        authManager.removeListener(authorizationListener)
        authorizationListener = null
        getToolkit().preSignOutTaskRegistry.reset()
    }

    /**
     * Thrown by every static accessor while toolkit is null.
     */
    class UninitialisedException : RuntimeException("AuthToolkit must be initialised first.")

    /**
     * Thrown when initialiseToolkit runs while an instance is already stored.
     */
    class MultipleInstanceException : RuntimeException("AuthToolkit can only be initialised once. Use 'getAuthManager' instead.")
}
