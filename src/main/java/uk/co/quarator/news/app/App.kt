/*
 * Sets up the application process: onCreate locks most phone activities to portrait, initialises
 * remote config and then sets up and starts the push service. A Dagger core component is built
 * lazily on first read and shared by everything here. Other code reaches the core component, a
 * search component, the WorkManager configuration and push analytics through the provider
 * interfaces this class implements.
 */
package uk.co.quarator.news.app

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.work.Configuration
import timber.log.Timber
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.analytics.push_notifications.analytics.Analytics
import uk.co.quarator.analytics.sign_in.AuthActivityUtils
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.CoreComponentProvider
import uk.co.quarator.chrysalis.core.di.DaggerCoreComponent
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyProject
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyProjectProvider
import uk.co.quarator.chrysalis.core.push.PushIntentFactory
import uk.co.quarator.chrysalis.navigation.destination.WebViewNavigatorImpl
import uk.co.quarator.chrysalis.search.di.DaggerSearchComponent
import uk.co.quarator.chrysalis.search.di.SearchComponentProvider
import uk.co.quarator.news.app.ui.UIConfig
import uk.co.quarator.rubik.common.registerActivityThemeCallback

class App : Application(), CoreComponentProvider, Configuration.Provider, PushService.Dependencies, SearchComponentProvider {
    /**
     * The default lazy mode builds the component at most once, even if it is first read from
     * several threads.
     */
    private val coreComponentLazy: Lazy<CoreComponent> = lazy {
        createCoreComponent(this)
    }

    override fun onCreate() {
        super.onCreate()

        registerActivityCallbacks()
        registerActivityThemeCallback(this)
        setUpPushService()

        // Reading coreComponent here builds the graph if setUpPushService has not already done so.
        if (coreComponent.appInfo.isInternal || coreComponent.appInfo.isDebug) {
            Timber.plant(Timber.DebugTree());
        }
    }

    private fun registerActivityCallbacks() {
        // Read once at registration time, so every activity created later sees the same value.
        val isTablet = resources.getBoolean(R.bool.is_tablet)

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val activityClass = activity.localClassName
                // Activities whose local class name lacks the marker substring are never touched,
                // whatever the device.
                if (!activityClass.contains(".bbc.")) return

                val smpFullScreenPlayoutActivity = resources.getString(R.string.smp_full_screen_playout_activity_name)

                val imageGalleryFullScreenActivity = resources.getString(R.string.image_gallery_full_screen_activity_name)
                val isSmpFullScreenPlayout = activityClass.contains(smpFullScreenPlayoutActivity)
                val isImageGalleryFullScreen = activityClass.contains(imageGalleryFullScreenActivity)
                val isAccountManagementFullScreen = activityClass.contains(AuthActivityUtils.accountManagementActivityName)
                // Example: on a phone, an ordinary article activity is locked to portrait, while
                // the full-screen player, the image gallery and account management can rotate. On
                // a tablet, no activity is locked.
                if (!isTablet && !isSmpFullScreenPlayout && !isImageGalleryFullScreen && !isAccountManagementFullScreen) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }

    private fun setUpPushService() {
        // Remote config gets its defaults from the XML resource before the push service is set up.
        coreComponent.appInitialiser.initialise(R.xml.default_remote_config_values)

        // The analytics preference is read once here, so a later change is not passed to the push
        // service by this call; the callback does nothing.
        coreComponent.pushService.setUp(
            appContext = applicationContext,
            isStatisticsEnabled = coreComponent.preferences.isAnalyticsEnabled,
            uiConfig = UIConfig(
                activityToOpen = applicationContext,
                pushIntentFactory = PushIntentFactory(applicationContext)
            ),
            callback = { })

        // Called only after setUp has supplied the context, UI config and callback.
        coreComponent.pushService.start()
    }

    /**
     * Every read returns the same lazily built instance.
     */
    override val coreComponent: CoreComponent
        get() = coreComponentLazy.value

    /**
     * Each call builds a new search component on top of the shared core component, using the
     * persistent indirect bottom-nav context.
     */
    override fun provide() = DaggerSearchComponent.factory().create(coreComponent, BottomNavContext.PERSISTENT_INDIRECT)

    /**
     * WorkManager takes its configuration from the core component rather than building its own.
     */
    override val workManagerConfiguration: Configuration
        get() = coreComponent.workConfiguration

    override fun getAnalytics(): Analytics {
        return coreComponent.pushAnalytics
    }

    class NoOpOptimizelyProjectProvider : OptimizelyProjectProvider {
        /**
         * Always returns null, so the core component is never given an experiment project.
         */
        override fun getProject(): OptimizelyProject? = null
    }

    companion object {
        /**
         * Called only from the lazy initialiser, so it runs once per process.
         */
        private fun createCoreComponent(app: App): CoreComponent {
            // The two parameters before the navigator keep their defaults
            return DaggerCoreComponent.factory().create(
                app,
                app.applicationContext,
                app.resources.configuration,
                NewsAppsInfo(),
                NoOpOptimizelyProjectProvider(),
                webViewNavigator = WebViewNavigatorImpl()
            )
        }
    }
}
