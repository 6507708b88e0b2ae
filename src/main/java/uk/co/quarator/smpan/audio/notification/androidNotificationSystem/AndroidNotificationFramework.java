/*
 * Controls AudioNotificationService for the notification system. Starting puts the built
 * Notification and its cancelable flag into an explicit service intent; stopping sends a stop
 * request for the same service class. The service reads these extras back under NOTIFICATION_KEY
 * and NOTIFICATION_CANCELABLE_KEY and shows the notification under NOTIFICATION_ID.
 */
package uk.co.quarator.smpan.audio.notification.androidNotificationSystem;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public final class AndroidNotificationFramework implements NotificationSystemImpl.NotificationFramework {

    public static final int NOTIFICATION_ID = 1;
    public static final String NOTIFICATION_KEY = "notification_key";
    public static final String NOTIFICATION_CANCELABLE_KEY = "notification_cancelable";

    public Context applicationContext;

    public AndroidNotificationFramework(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public void startNotificationService(Notification notification, boolean cancelable) {
        Intent intent = intentFromNotification(notification, cancelable, applicationContext);
        // Calling this again while the service runs delivers the new intent to the running
        // instance's onStartCommand rather than creating a second instance.
        applicationContext.startService(intent);
    }

    @NonNull
    public static Intent intentFromNotification(Notification notification, boolean cancelable, Context context) {
        Intent intent = new Intent(context, AudioNotificationService.class);
        intent.putExtra(NOTIFICATION_KEY, notification);
        intent.putExtra(NOTIFICATION_CANCELABLE_KEY, cancelable);
        return intent;
    }

    @Override
    public void stopNotificationService() {
        Intent intent = new Intent(applicationContext, AudioNotificationService.class);
        applicationContext.stopService(intent);
    }
}
