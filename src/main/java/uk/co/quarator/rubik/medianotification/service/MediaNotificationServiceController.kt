/*
 * Pairs the notification service with the broadcast observer. show registers broadcastObserver and
 * then starts the service with the info, while hide stops the service first and unregisters
 * afterwards, so the observer stays registered whenever the service has been started.
 */
package uk.co.quarator.rubik.medianotification.service

import javax.inject.Inject
import uk.co.quarator.rubik.medianotification.model.MediaNotificationInfo
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl

internal class MediaNotificationServiceController @Inject constructor(
    private val launcher: MediaNotificationServiceLauncher,
    private val broadcast: NotificationSystemImpl.BroadcastInterface,
    private val broadcastObserver: NotificationSystemImpl.BroadcastInterface.BroadcastObserver
) {

    fun show(notificationInfo: MediaNotificationInfo) {
        broadcast.register(broadcastObserver)
        launcher.startNotificationService(notificationInfo)
    }

    fun hide() {
        launcher.stopNotificationService()
        broadcast.unregister()
    }
}
