// Stand-in for the Airship push SDK (com.urbanairship), which the registry does not serve.
// Only the members the app calls; no server: takeOff makes a local channel id.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.push.PushMessage;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Default notification builder: a new id per push, the push's "title" and "alert" extras as title and
 * text, small icon and accent colour; subclasses extend the builder. The notification goes when tapped.
 */
public class AirshipNotificationProvider implements NotificationProvider {
    static final AtomicInteger lastId = new AtomicInteger();

    public final Context context;
    public final AirshipConfigOptions options;
    public int smallIcon;
    public int defaultAccentColor;

    public AirshipNotificationProvider(Context context, AirshipConfigOptions options) {
        this.context = context;
        this.options = options;
    }

    public void setSmallIcon(int smallIcon) { this.smallIcon = smallIcon; }
    public void setDefaultAccentColor(int color) { defaultAccentColor = color; }

    @Override
    public NotificationArguments onCreateNotificationArguments(Context context, PushMessage message) {
        return new NotificationArguments(message, lastId.incrementAndGet());
    }

    @Override
    public Notification onCreateNotification(Context context, NotificationArguments arguments) {
        // The title and text come from the plain "title" and "alert" extras; Airship reads its own
        // prefixed extra keys.
        PushMessage message = arguments.getMessage();
        // "default" until onExtendBuilder names one of the app's channels
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default")
                .setContentTitle(message.getExtra("title"))
                .setContentText(message.getExtra("alert"))
                .setAutoCancel(true);
        return onExtendBuilder(context, builder, arguments).build();
    }

    protected NotificationCompat.Builder onExtendBuilder(Context context, NotificationCompat.Builder builder, NotificationArguments arguments) {
        return builder.setSmallIcon(smallIcon).setColor(defaultAccentColor);
    }
}
