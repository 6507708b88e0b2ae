/*
 * Switches between posting the notification through a foreground service and as a plain
 * notification. Hiding always leaves foreground and removes the notification.
 */
package uk.co.quarator.smpan.audio.notification.androidNotificationSystem;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;

/** Shows the audio notification with its service in the foreground; a swipable one is posted only. */
public final class Android21NotificationDrawer implements NotificationDrawerInterface {
    @Override
    public void showNotification(Service service, int notificationId, Notification notification, boolean swipable) {
        if (swipable) {
            // Leaves the foreground state but keeps the notification, then reposts it through
            // NotificationManager so the user can swipe it away.
            service.stopForeground(false);
            ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, notification);
        } else {
            service.startForeground(notificationId, notification);
        }
    }

    @Override
    public void hideNotification(Service service, int notificationId, Notification notification) {
        // Removes the foreground notification, then cancels any notification posted only through
        // NotificationManager.
        service.stopForeground(true);
        ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
    }
}
