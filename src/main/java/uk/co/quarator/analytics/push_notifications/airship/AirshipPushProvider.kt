/*
 * Connects the push provider interface to the Airship SDK. setUp builds the Airship options from
 * AirshipCredentials, then starts the SDK. When the SDK is ready, onAirshipReady installs the
 * listeners and ConfiguredNotificationProvider, and only then calls the ready delegate. enable and
 * disable run AirshipRunner steps in order: first the opt-in flag, then the tag sync. Each then
 * emits the opt-in state read back afterwards. On every notification,
 * ConfiguredNotificationProvider adds the content intent and picks a sound handler by Android
 * version.
 */
package uk.co.quarator.analytics.push_notifications.airship

import android.app.Application
import android.content.Context

import androidx.core.app.NotificationCompat

import com.urbanairship.AirshipConfigOptions
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.urbanairship.push.PushManager
import com.urbanairship.push.notifications.AirshipNotificationProvider
import com.urbanairship.push.notifications.NotificationArguments

import io.reactivex.Observable

import timber.log.Timber

import uk.co.quarator.analytics.push_notifications.PushProvider
import uk.co.quarator.analytics.push_notifications.PushService

import push.ChannelUpdateListener
import push.PushIntentFactory2
import push.PushNotificationListener
import push.SoundDetector

class AirshipPushProvider(private val context: Context) : PushProvider {

    override fun name(): String = "Airship"

    override fun canDeviceSupportPush(): Boolean = true

    /**
     * Maps the stats flag onto the privacy manager's ANALYTICS feature, so it can be changed after
     * setUp's initial setAnalyticsEnabled value.
     */
    override fun setStatsCollectionEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            UAirship.shared().privacyManager.enable(PrivacyManager.Feature.ANALYTICS)
        } else {
            UAirship.shared().privacyManager.disable(PrivacyManager.Feature.ANALYTICS)
        }
    }

    /**
     * Returns null whenever the SDK reports no channel id.
     */
    override fun deviceIdentifier(): String? = UAirship.shared().channel.id

    override fun isPushEnabled(): Boolean = UAirship.shared().pushManager.userNotificationsEnabled

    /**
     * The steps run in order through switchMap: set the opt-in flag, then replace the tags, then
     * emit the opt-in flag read back from the SDK rather than an assumed true.
     */
    override fun enable(tags: List<String>): Observable<Boolean> {
        return AirshipRunner.invoke(context) { pushManager ->
            applyNotificationsEnabled(pushManager, true)
        }.switchMap {
            AirshipRunner.invoke(context) {
                syncTags(tags)
            }
        }.switchMap {
            Observable.just(UAirship.shared().pushManager.userNotificationsEnabled)
        }
    }

    /**
     * Works like enable, but it clears all tags by syncing an empty list before emitting the flag
     * read back.
     */
    override fun disable(): Observable<Boolean> {
        return AirshipRunner.invoke(context) { pushManager ->
            applyNotificationsEnabled(pushManager, false)
        }.switchMap {
            AirshipRunner.invoke(context) {
                syncTags(emptyList())
            }
        }.switchMap {
            Observable.just(UAirship.shared().pushManager.userNotificationsEnabled)
        }
    }

    /**
     * The flag is written only when it differs, and the result says whether it was written. For
     * example, a current value of true with enabled true returns false and writes nothing.
     */
    fun applyNotificationsEnabled(pushManager: PushManager, enabled: Boolean): Boolean {
        if (pushManager.userNotificationsEnabled != enabled) {
            pushManager.userNotificationsEnabled = enabled
            return true
        }
        return false
    }

    override fun setUp(
            uIConfigurator: PushService.UIConfigurator,
            configurator: PushService.Configurator,
            legacyConfigurator: PushService.LegacyConfigurator,
            testConfigurator: PushService.TestConfigurator,
            credentials: PushProvider.CredentialsProvider,
            statCollectionEnabled: Boolean,
            airshipReadyDelegate: () -> Unit) {
        // The provider must create AirshipCredentials; any other Credentials type throws
        // ClassCastException here.
        val airshipCredentials = credentials.create(testConfigurator) as AirshipCredentials
        val options = AirshipConfigOptions.Builder()
                .setProductionAppKey(airshipCredentials.productionAppKey)
                .setProductionAppSecret(airshipCredentials.productionAppSecret)
                .setDevelopmentAppKey(airshipCredentials.developmentAppKey)
                .setDevelopmentAppSecret(airshipCredentials.developmentAppSecret)
                .setInProduction(!testConfigurator.isTestMode)
                .setAnalyticsEnabled(statCollectionEnabled)
                .setChannelCaptureEnabled(false) // Never set channel capture enabled to true.
                .build()
        // The ready callback receives the UAirship instance once takeOff completes, and the
        // delegate is invoked only from there.
        UAirship.takeOff(context.applicationContext as Application, options) { onAirshipReady(uIConfigurator, legacyConfigurator, options, airshipReadyDelegate, it) }
    }

    private fun onAirshipReady(
            uIConfigurator: PushService.UIConfigurator,
            legacyConfigurator: PushService.LegacyConfigurator,
            options: AirshipConfigOptions,
            airshipReadyDelegate: () -> Unit,
            it: UAirship) {
        // The listeners and the notification provider are installed before the delegate runs, so
        // code triggered by the delegate sees them in place.
        it.apply {
            pushManager.apply {
                val listener = PushNotificationListener(context)
                pushManager.setNotificationListener(listener)
                channel.addChannelListener(ChannelUpdateListener(context))
                notificationProvider = ConfiguredNotificationProvider(context, uIConfigurator, legacyConfigurator, options)
            }
        }

        Timber.d("Urban airship ready.  Channel ID is: %s", it.channel.id)
        airshipReadyDelegate()
    }

    /**
     * Decides how a notification builder gets its sound, given whether the message carries a sound
     * and whether the user setting allows it.
     */
    interface NotificationSoundHandler {
        fun applySound(
            builder: androidx.core.app.NotificationCompat.Builder,
            resources: PushService.UIConfigurator,
            hasSound: Boolean,
            isNotificationsSoundConfiguredOn: Boolean
        )
    }

    class LegacySoundHandler:
        NotificationSoundHandler {
        /**
         * The configured sound file is set only when the message has a sound and the setting is
         * on; otherwise the builder keeps its default.
         */
        override fun applySound(builder: NotificationCompat.Builder, resources: PushService.UIConfigurator, hasSound: Boolean, isNotificationsSoundConfiguredOn: Boolean) {
            if (hasSound && isNotificationsSoundConfiguredOn) {
                builder.setSound(resources.notificationSoundFile())
            }
        }
    }

    class ChannelSoundHandler:
        NotificationSoundHandler {
        /**
         * This handler ignores isNotificationsSoundConfiguredOn. Sound comes from choosing between
         * the with-sound and no-sound channel ids.
         */
        override fun applySound(builder: NotificationCompat.Builder, resources: PushService.UIConfigurator, hasSound: Boolean, isNotificationsSoundConfiguredOn: Boolean) {
            if (hasSound) {
                builder.setChannelId(resources.channelIdWithSound())
            } else {
                builder.setChannelId(resources.channelIdNoSound())
            }
        }
    }

    class ConfiguredNotificationProvider(
            context: Context,
            val uIConfigurator: PushService.UIConfigurator,
            val legacyConfigurator: PushService.LegacyConfigurator,
            options: AirshipConfigOptions) :
            AirshipNotificationProvider(context, options) {
        /**
         * The handler is chosen once per provider instance. Below API 26 (O) it uses
         * LegacySoundHandler; otherwise it uses channels.
         */
        val soundHandler: NotificationSoundHandler = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            LegacySoundHandler()
        } else {
            ChannelSoundHandler()
        }

        init {
            setSmallIcon(uIConfigurator.icon())
            setDefaultAccentColor(uIConfigurator.colourInt())
        }

        override fun onExtendBuilder(context: Context,
                                     builder: NotificationCompat.Builder,
                                     arguments: NotificationArguments): NotificationCompat.Builder {
            // The base builder is built first, so the content intent and sound settings below take
            // priority over the SDK defaults.
            val newBuilder = super.onExtendBuilder(context, builder, arguments)
            val pushMessage = arguments.message
            // The intent carries the message and its notification id, and the UI configurator
            // wraps it in the PendingIntent used on tap.
            val intent = PushIntentFactory2.create(pushMessage, arguments.notificationId)
            newBuilder.setContentIntent(uIConfigurator.pendingIntent(intent))

            soundHandler.applySound(newBuilder, uIConfigurator, SoundDetector.hasSound(pushMessage), legacyConfigurator.isNotificationSound)

            return newBuilder
        }
    }

    companion object {
        /**
         * The current tags are compared as a set, so duplicates collapse. For example, ["a","a"]
         * against existing {"a"} counts as no change and edits nothing.
         */
        fun syncTags(tags: List<String>): Boolean {
            val channel = UAirship.shared().channel
            val hasChanges = channel.tags != HashSet(tags)

            if (hasChanges) {
                val tagEditor = channel.editTags()

                // An empty list clears through the editor. A non-empty list replaces the whole set
                // through the tags setter, then the editor is applied.
                if (tags.isEmpty()) {
                    tagEditor.clear()

                } else {
                    channel.tags = HashSet(tags)
                }

                tagEditor.apply()
            }
            // Reports whether the tag set differed before the call.
            return hasChanges
        }
    }
}
