/*
 * Wraps the Optimizely Android SDK behind OptimizelyService, gating work on remote config, sign-in
 * state and client validity. init runs first: it initializes the manager from a bundled datafile,
 * re-applies a stored A/B variation to Echo, and registers a listener that copies refreshed
 * datafiles into the handler. activate builds the user context from the hashed user id. The
 * lookups and sendEvent then reuse that context, and until it exists they return false or null, or
 * do nothing.
 */
package uk.co.quarator.chrysalis.core.optimizely

import android.content.Context

import com.optimizely.ab.OptimizelyUserContext
import com.optimizely.ab.android.datafile_handler.DefaultDatafileHandler
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.notification.UpdateConfigNotification

import javax.inject.Inject

import timber.log.Timber

import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.echo.interfaces.Echo

class OptimizelyWrapper
    @Inject
    constructor(
        private val signInProvider: SignInProvider,
        private val preferencesRepository: PreferencesRepository,
        private val appConfigUseCase: AppConfigUseCase,
        private val optimizelyManager: OptimizelyManager,
        private val optimizelyProjectProvider: OptimizelyProjectProvider,
        private val datafileHandler: DefaultDatafileHandler,
        private val echo: Echo,
        private val appInfo: AppInfo,
    ) : OptimizelyService {
        // Set only by activate, and replaced on each call that finds a hashed user id; while null,
        // the lookups below fall back to defaults.
        private var userContext: OptimizelyUserContext? = null
        // Attached to every user context that activate creates. It is built once at construction,
        // so the app version stays fixed for this instance's lifetime.
        private val commonEventProperties =
            mapOf(
                "device_platform" to "android",
                "app_version" to appInfo.versionName.getAppVersion(),
            )

        // Fetched from the manager on each access rather than cached, so it reflects whatever
        // client the manager currently holds.
        private val optimizelyClient: OptimizelyClient
            get() = optimizelyManager.optimizely

        override fun activate(experiment: String) {
            // A blank name or an invalid client stops here with only a log, and no user context is
            // created.
            if (experiment.isBlank() || !optimizelyClient.isValid) {
                Timber.e(
                    "Activate experiment failed, Optimizely was instantiated incorrectly or " +
                        "experiment name missing",
                )
                return
            }

            // Without a signed-in user that has a hashed id, nothing happens and any earlier
            // userContext is kept.
            signInProvider.signedInUser?.hashedUserId?.let { userId ->
                userContext =
                    optimizelyClient.createUserContext(
                        userId,
                        commonEventProperties,
                    )

                userContext?.let { context ->
                    val decision = context.decide(experiment)
                    decision?.let {
                        Timber.i("$experiment ${it.reasons}")
                        // The variation is stored only the first time for AB_EXPERIMENT_NAME. Once
                        // a key is saved, later decisions neither overwrite it nor re-add the Echo
                        // property.
                        if (experiment == AB_EXPERIMENT_NAME &&
                            preferencesRepository.aBExperimentVariationKey == null
                        ) {
                            val variationKey = it.variationKey
                            // A decision without a variation key stores nothing, so a later
                            // activate call can still save one.
                            if (variationKey != null) {
                                addMvtExperienceProperty(variationKey)
                                preferencesRepository.setABExperimentVariationKey(variationKey)
                            }
                        }
                    }
                }
            }
        }

        // Returns null when the client is invalid, there is no hashed user id, or activate has not
        // yet set userContext. The id is only checked for presence, and the decision comes from
        // the context built at the last activate.
        override fun getVariationKeyForExperiment(experimentName: String): String? =
            if (!optimizelyClient.isValid) {
                Timber.e(
                    "Tried to get variation, but Optimizely client was not valid. \n                Check Optimizely initialization. Returning null variation.",
                )
                null
            } else {
                signInProvider.signedInUser?.hashedUserId?.let {
                    userContext?.decide(experimentName)?.variationKey
                }
            }

        override fun init(context: Context) {
            val config = appConfigUseCase.appConfig

            // With Optimizely disabled in remote config, nothing below runs: no initialization, no
            // variation replay and no datafile listener.
            if (!config.optimizelyEnabled) return

            // With no project, initialize is skipped, but the remaining steps still run against
            // the manager's current client.
            optimizelyProjectProvider.getProject()?.let {
                optimizelyManager.initialize(
                    context,
                    it.datafileRes,
                    true,
                    true,
                )
            }

            // Restores the mvt_experience property at startup from a variation saved by an earlier
            // activate, without making a new decision.
            preferencesRepository.aBExperimentVariationKey?.let {
                addMvtExperienceProperty(it)
            }

            /** Update optimizely experiments data with refreshed data from server if available */
            val initialDatafile = datafileHandler.config?.toDatafile()
            Timber.d("Optimizely datafile listener setting up. Initial datafile: $initialDatafile")
            optimizelyClient.addUpdateConfigNotificationHandler { notification ->
                onDatafileUpdated(this, notification)
            }
            Timber.d("optimizely client: ${optimizelyClient}.")
        }

        // Performs no validity or sign-in check and relies only on userContext, so it returns
        // false until activate has created one.
        override fun isExperimentEnabled(experimentName: String): Boolean =
            userContext?.decide(experimentName)?.enabled ?: false

        override fun sendEvent(eventName: String) {
            val config = appConfigUseCase.appConfig
            // Events go out only when Optimizely is enabled and analytics is allowed; otherwise
            // the call returns silently.
            if (config.optimizelyEnabled && preferencesRepository.isAnalyticsEnabled) {
                val userId = signInProvider.signedInUser?.hashedUserId
                if (userId == null) {
                    Timber.e("sendEvent called but no user id found.")
                    return
                }
                userContext?.let { context ->
                    Timber.d("Sending event with eventName = $eventName")
                    context.trackEvent(eventName)
                } ?: Timber.d("userContext is null")
            }
        }

        // Reads the datafile from the client's current config rather than from the notification. A
        // null config or datafile leaves the handler unchanged.
        private fun onDatafileUpdated(
            client: OptimizelyWrapper,
            notification: UpdateConfigNotification?,
        ) {
            Timber.d("optimizely client: ${client.optimizelyClient}.")
            val config = client.optimizelyClient.optimizelyConfig
            val datafile = config?.datafile
            Timber.d("Optimizely datafile listener fired $datafile")
            if (datafile != null) {
                client.datafileHandler.setDatafile(datafile)
            }
        }

        // Only the two known bucket keys set mvt_experience, and any other key adds nothing. Both
        // init and activate route their keys through here.
        private fun addMvtExperienceProperty(variationKey: String) {
            when (variationKey) {
                AB_EXPERIMENT_CONTROL_BUCKET -> echo.addProperty("mvt_experience", "nswmb-topicchip.control")
                AB_EXPERIMENT_ENABLED_BUCKET -> echo.addProperty("mvt_experience", "nswmb-topicchip.enabled")
            }
        }
    }
