/*
 * Shows and hides a notification for a service under a given id. AudioNotificationService passes
 * the same id to both calls.
 */
package uk.co.quarator.smpan.audio.notification.androidNotificationSystem;

import android.app.Notification;
import android.app.Service;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface NotificationDrawerInterface {

    void showNotification(Service service, int notificationId, Notification notification, boolean swipable);

    void hideNotification(Service service, int notificationId, Notification notification);
}
