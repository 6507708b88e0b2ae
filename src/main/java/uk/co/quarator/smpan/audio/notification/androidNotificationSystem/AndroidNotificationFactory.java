/*
 * Builds the media-style playback notification from a NotificationInfo. On Android O and later it
 * first creates a low-importance channel under the info's channel id, then sets the title,
 * subtitle, icon and public visibility. Every notification gets a delete intent that broadcasts
 * the CANCEL event. When the info carries an action, one button is added whose tap broadcasts that
 * event's name. Both pending intents target this app's package and are handled by
 * AndroidBroadcast, which reads the name from EVENT_KEY.
 */
package uk.co.quarator.smpan.audio.notification.androidNotificationSystem;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.audio.notification.NotificationEvent;
import uk.co.quarator.smpan.audio.notification.NotificationInfo;

@SMPUnpublished
public class AndroidNotificationFactory implements NotificationSystemImpl.NotificationFactory {

    public Context context;

    public AndroidNotificationFactory(Context context) {
        this.context = context;
    }

    @Override
    public Notification createFrom(NotificationInfo notificationInfo) {

        // Channels exist only from O onward. Older versions build the notification without one,
        // and NotificationCompat ignores the channel id there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Create the channel for the notification
            if (notificationManager != null) {
                NotificationChannel mChannel =
                        new NotificationChannel(notificationInfo.getChannelId(), "SMP Playback", NotificationManager.IMPORTANCE_LOW);

                // Set the Notification Channel for the Notification Manager.
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        MediaStyle mediaStyle = new MediaStyle();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, notificationInfo.getChannelId())
                .setContentTitle(notificationInfo.getTitle())
                .setContentText(notificationInfo.getSubtitle())
                .setSmallIcon(notificationInfo.getIconId())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(mediaStyle);

        applyDeleteIntent(notificationBuilder);

        // Without an action the notification has no buttons. With one, it is the only action
        // added, so index 0 in the compact view refers to it.
        if(notificationInfo.getAction() != null) {
            mediaStyle.setShowActionsInCompactView(0);
            notificationBuilder.addAction(notificationInfo.getAction().iconId, notificationInfo.getAction().name(),
                    createPendingIntent(notificationInfo.getAction()));
        }

        return notificationBuilder.build();
    }

    public final void applyDeleteIntent(NotificationCompat.Builder notificationBuilder) {
        Intent intent = new Intent(AndroidBroadcast.BROADCAST_INTENT_DELETE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(AndroidBroadcast.EVENT_KEY, NotificationEvent.CANCEL.name());
        // Request code 1 is shared with createPendingIntent, but the different intent actions keep
        // the two PendingIntents distinct. FLAG_UPDATE_CURRENT overwrites the extras of an
        // existing matching one, so the latest event name is the one sent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        notificationBuilder.setDeleteIntent(pendingIntent);
    }

    public final PendingIntent createPendingIntent(NotificationEvent event) {
        Intent intent = new Intent(AndroidBroadcast.BROADCAST_INTENT_ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(AndroidBroadcast.EVENT_KEY, event.name());
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
