/*
 * Keeps a media notification in step with player state and turns notification events back into
 * player commands. The constructor registers one PlaybackObserver for metadata, playing, paused,
 * stopping and ended events, and subscribes interactionObserver to the notification system.
 * Metadata builds a notification only for audio media: playing shows it, paused shows a
 * dismissible variant offering play, and stop or end hides it. The observer's shown flag keeps
 * hide from running before anything was shown.
 */
package uk.co.quarator.smpan.audio.notification;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.model.MediaMetadata;

@SMPUnpublished
@SMPKeep
public class AudioNotificationController {

    private NotificationBuilder defaultNotificationBuilder;
    private SMP smp;
    private NotificationSystem serviceController;
    private PlaybackObserver observer;
    private MediaMetadata currentMetaData;
    private NotificationInfo notificationInfo;

    /**
     * Maps notification events to player calls: CANCEL stops, PAUSE pauses and PLAY plays; any
     * other event is ignored.
     */
    private NotificationObserver interactionObserver = new NotificationObserver() {
        @Override
        public void onNewEvent(NotificationEvent event) {
            if (event == NotificationEvent.CANCEL) {
                smp.stop();
            } else if (event == NotificationEvent.PAUSE) {
                smp.pause();
            } else if (event == NotificationEvent.PLAY) {
                smp.play();
            }
        }
    };

    /**
     * The title and subtitle become defaults on one shared builder. Because fromMetadata writes
     * into that same builder, a title taken from earlier media stays in place when later metadata
     * has none.
     */
    public AudioNotificationController(SMP smp, NotificationSystem serviceController, @DrawableRes int smallIconId, @NonNull String title, @NonNull String subTitle) {
        this.smp = smp;
        this.serviceController = serviceController;
        this.defaultNotificationBuilder = new NotificationBuilder()
                .withIconId(smallIconId)
                .withTitle(title)
                .withSubtitle(subTitle);
        setupObserver();
        setupUserInteractionObservable();
    }

    private void setupObserver() {
        observer = new PlaybackObserver();
        smp.addMetadataListener(observer);
        smp.addPlayingListener(observer);
        smp.addPausedListener(observer);
        smp.addStoppingListener(observer);
        smp.addEndedListener(observer);
    }


    private void setupUserInteractionObservable() {
        serviceController.observe(interactionObserver);
    }

    public class PlaybackObserver implements SMPObservable.MetadataListener, SMPObservable.PlayerState.Playing, SMPObservable.PlayerState.Paused, SMPObservable.PlayerState.Stopped, SMPObservable.PlayerState.Ended {

        @Override
        public void mediaUpdated(MediaMetadata mediaMetadata) {
            if (mediaMetadata.getMediaAvType() == MediaMetadata.MediaAvType.AUDIO) {
                currentMetaData = mediaMetadata;
                // Prebuilt here so playing() can show it directly; it offers the PAUSE action and
                // cannot be dismissed.
                notificationInfo = defaultNotificationBuilder
                        .fromMetadata(mediaMetadata)
                        .withAction(NotificationEvent.PAUSE)
                        .withCancelable(false)
                        .build();
            } else {
                // Non-audio media clears the info, which makes playing() hide the notification and
                // paused() do nothing.
                notificationInfo = null;
            }
        }

        @Override
        public void paused() {
            if (notificationInfo != null) {
                // Rebuilt from the stored metadata instead of reusing notificationInfo, because
                // the paused variant offers PLAY and can be dismissed.
                NotificationInfo pausedNotificationInfo = defaultNotificationBuilder
                        .fromMetadata(currentMetaData)
                        .withAction(NotificationEvent.PLAY)
                        .withCancelable(true)
                        .build();
                shown = true;
                serviceController.show(pausedNotificationInfo);
            }
        }

        /**
         * Nothing happens on leaving the playing state; the notification changes only on a
         * following paused, stopped or ended event.
         */
        @Override
        public void leavingPlaying() {

        }

        @Override
        public void stopped() {
            hideNotification();
        }

        @Override
        public void ended() {
            hideNotification();
        }

        @Override
        public void playing() {
            if (notificationInfo != null) {
                if (!shown) {
                    shown = true;
                }
                serviceController.show(notificationInfo);
            } else
                hideNotification();
        }

        private void hideNotification() {
            // hide is called only after playing() or paused() has marked the notification as shown, and the
            // flag is reset so repeated stop or end events do nothing.
            if (shown) {
                serviceController.hide();
                shown = false;
            }
        }

        /**
         * Set only by playing() and paused(), and cleared only by hideNotification().
         */
        public boolean shown = false;
    }
}
