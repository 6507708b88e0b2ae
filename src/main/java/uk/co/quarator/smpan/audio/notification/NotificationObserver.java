/*
 * Callback for events reported by a notification system, such as PLAY or PAUSE.
 */
package uk.co.quarator.smpan.audio.notification;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface NotificationObserver {

    void onNewEvent(NotificationEvent event);
}
