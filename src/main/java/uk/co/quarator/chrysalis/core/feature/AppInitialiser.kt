/*
 * initialise() does the synchronous part of start-up and hands the rest to the force-update
 * callback; startConfiguredServices() is reached only through that callback, and only when its
 * answer is false. State lives in the injected services and the preferences store, of which this
 * class writes only the stored version code.
 */
package uk.co.quarator.chrysalis.core.feature

import android.content.Context
import androidx.annotation.XmlRes
import androidx.work.ExistingWorkPolicy
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat
import uk.co.quarator.chrysalis.core.forceupdate.ForceAppUpdateActivity
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.ForceUpdateUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.segmentation.SegmentationUseCase
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler

/**
 * The app's start-up work, run once from the Application: remote config defaults, tracking as the
 * user chose, then (after the remote config fetch of the force-update check) experiments, the
 * audience segment and the offline sync, which all read that config. A version that must be
 * updated starts none of them.
 */
@Singleton
class AppInitialiser @Inject constructor(
    private val offlineSyncJobScheduler: OfflineSyncJobScheduler,
    private val preferencesRepository: PreferencesRepository,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val trackingService: TrackingService,
    private val segmentationUseCase: SegmentationUseCase,
    @Suppress("unused") private val chartBeat: ChartBeat,
    private val optimizelyService: OptimizelyService,
    private val context: Context,
    private val forceUpdateUseCase: ForceUpdateUseCase,
    private val rxJavaScheduler: RxJavaScheduler,
    private val appInfo: AppInfo
) {
    fun initialise(@XmlRes remoteConfigDefaults: Int) {
        // Firebase is set up before its remote config defaults are applied; setDefaultsAsync
        // returns at once and loads the XML defaults in the background.
        FirebaseApp.initializeApp(context)
        firebaseRemoteConfig.setDefaultsAsync(remoteConfigDefaults)
        // Writes only when the stored version differs, e.g. stored 41 and current 42 stores 42; an
        // equal value skips the write.
        if (preferencesRepository.remoteConfigAppVersion != appInfo.versionCode) {
            preferencesRepository.setRemoteConfigAppVersion(appInfo.versionCode)
        }
        // The user's choice is applied first, so the session starts under the current analytics
        // setting.
        trackingService.setEnabled(preferencesRepository.isAnalyticsEnabled)
        trackingService.startSession()
        // newIntent sets FLAG_ACTIVITY_NEW_TASK, which Android needs when an activity is started
        // from a non-activity context, and CLEAR_TASK, which drops the app's other screens; on a
        // forced update none of the configured services start.
        forceUpdateUseCase.checkForForceUpdate { shouldForceUpdate ->
            if (shouldForceUpdate) context.startActivity(ForceAppUpdateActivity.newIntent(context)) else startConfiguredServices()
        }
    }

    private fun startConfiguredServices() {
        optimizelyService.init(context)
        // Fire and forget: the segment request runs on the IO scheduler, success needs no action
        // here, and failures are only logged.
        segmentationUseCase.getAudienceSegmentation()
            .subscribeOn(rxJavaScheduler.io())
            .observeOn(rxJavaScheduler.ui())
            .subscribe({}, { Timber.e(it, "Audience segmentation failed") })
        // KEEP is WorkManager's policy for leaving already-enqueued unique work as it is rather
        // than replacing it.
        offlineSyncJobScheduler.schedule(ExistingWorkPolicy.KEEP)
    }
}
