/*
 * Dagger module that routes taps on the media notification back to the player. A broadcast from
 * the notification reaches the broadcast observer, which turns the event name into a
 * NotificationEvent. The interaction observer then takes that event and drives SMP. An event name
 * that matches no NotificationEvent constant makes valueOf throw.
 */
package uk.co.quarator.rubik.medianotification.di

import android.content.Context
import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.medianotification.MediaNotification
import uk.co.quarator.rubik.medianotification.MediaNotificationBinder
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.android.DefaultBroadcastReceiverRegistrar
import uk.co.quarator.smpan.audio.notification.NotificationEvent
import uk.co.quarator.smpan.audio.notification.NotificationObserver
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.AndroidBroadcast
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl

/** The media notification and the way its buttons reach the player. */
@Module
object MediaNotificationModule {

    /**
     * Anyone who asks for MediaNotification gets the binder instance.
     */
    @Provides
    fun provideBinder(binder: MediaNotificationBinder): MediaNotification = binder

    /** Hears the notification's button and swipe broadcasts. */
    @Provides
    fun provideBroadcast(context: Context): NotificationSystemImpl.BroadcastInterface =
        AndroidBroadcast(DefaultBroadcastReceiverRegistrar(context))

    /** The broadcast carries the name of the event. */
    @Provides
    fun provideBroadcastObserver(observer: NotificationObserver): NotificationSystemImpl.BroadcastInterface.BroadcastObserver =
        NotificationSystemImpl.BroadcastInterface.BroadcastObserver { observer.onNewEvent(NotificationEvent.valueOf(it)) }

    /** Play and pause go to the player; a swipe (cancel) stops it. */
    @Provides
    fun provideInteractionObserver(smp: SMP): NotificationObserver = NotificationObserver {
        // The event can be null, and null is handled the same way as CANCEL.
        when (it) {
            NotificationEvent.PLAY -> smp.play()
            NotificationEvent.PAUSE -> smp.pause()
            // Both of these stop playback rather than pause it, so a swipe while paused stops the
            // player.
            NotificationEvent.CANCEL, null -> smp.stop()
        }
    }
}
