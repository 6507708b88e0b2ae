/*
 * Hosts the playback notification. Each start command reads a Notification and a cancelable flag
 * from the intent that AndroidNotificationFramework builds, and has a new
 * Android21NotificationDrawer show it under NOTIFICATION_ID. The last notification and drawer are
 * kept so the same notification can be hidden when the app's task is removed. Binding returns a
 * LocalBinder that holds this service.
 */
package uk.co.quarator.smpan.audio.notification.androidNotificationSystem;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public class AudioNotificationService extends Service {

    public Notification notification;
    public NotificationDrawerInterface drawer;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return new LocalBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is skipped, which leaves any earlier notification and drawer in place.
        if(intent != null) {
            drawer = new Android21NotificationDrawer();

            boolean cancelable = intent.getBooleanExtra(AndroidNotificationFramework.NOTIFICATION_CANCELABLE_KEY, false);

            notification = (Notification) intent.getParcelableExtra(AndroidNotificationFramework.NOTIFICATION_KEY);
            // The drawer receives the inverse of the cancelable extra as its swipable argument. A
            // missing extra defaults to false, so swipable becomes true.
            drawer.showNotification(this, AndroidNotificationFramework.NOTIFICATION_ID, notification, !cancelable);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        Log.d("AudioNotif", "onTaskRemovsed: ");
        if(drawer!=null)
            drawer.hideNotification(this, AndroidNotificationFramework.NOTIFICATION_ID, notification);
        super.onTaskRemoved(intent);
    }

    public static class LocalBinder extends Binder {

        public AudioNotificationService audioNotificationService;

        public LocalBinder(AudioNotificationService audioNotificationService) {
            this.audioNotificationService = audioNotificationService;
        }
    }
}
