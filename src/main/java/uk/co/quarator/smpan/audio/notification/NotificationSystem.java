/*
 * Notification abstraction: observe its events, show given content, or hide it.
 */
package uk.co.quarator.smpan.audio.notification;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface NotificationSystem {

    void observe(NotificationObserver observer);

    void show(NotificationInfo notificationInfo);

    void hide();
}
