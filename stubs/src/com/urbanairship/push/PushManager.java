// Stand-in for the Airship push SDK (com.urbanairship), which the registry does not serve.
// Only the members the app calls; no server: takeOff makes a local channel id.
package com.urbanairship.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.urbanairship.UAirship;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationProvider;

/** Whether the user gets notifications, and who builds and hears about them. */
public class PushManager {
    boolean userNotificationsEnabled;
    public String token;
    NotificationListener notificationListener;
    NotificationProvider notificationProvider;

    public boolean getUserNotificationsEnabled() { return userNotificationsEnabled; }
    public void setUserNotificationsEnabled(boolean enabled) { userNotificationsEnabled = enabled; }
    public String getPushToken() { return token; }
    public void setNotificationListener(NotificationListener listener) { notificationListener = listener; }
    public NotificationProvider getNotificationProvider() { return notificationProvider; }
    public void setNotificationProvider(NotificationProvider provider) { notificationProvider = provider; }

    /**
     * The receive path, which the messaging service calls with a message's extras (once Airship has
     * taken off): the notification provider gives the arguments and the notification, which is posted
     * under the arguments' id, and the listener is told. A tap sends the notification's content intent.
     */
    public static void processPush(Context context, Bundle extras) {
        // This stub posts the notification whatever userNotificationsEnabled says; Airship skips
        // showing it while user notifications are off.
        UAirship.shared(airship -> {
            PushManager manager = airship.getPushManager();
            PushMessage message = new PushMessage(extras);
            // notificationProvider and notificationListener start as null in this stub, so both
            // must be set before a push arrives; Airship supplies its own default notification
            // provider.
            NotificationArguments arguments = manager.notificationProvider.onCreateNotificationArguments(context, message);
            Notification notification = manager.notificationProvider.onCreateNotification(context, arguments);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(arguments.getNotificationId(), notification);
            manager.notificationListener.onNotificationPosted(message, arguments.getNotificationId());
        });
    }
}
