// Stand-in for the Airship push SDK (com.urbanairship), which the registry does not serve.
// Only the members the app calls; no server: takeOff makes a local channel id.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import com.urbanairship.push.PushMessage;

/** Builds the notification for a push: first its arguments (the id it is posted under), then the notification. */
public interface NotificationProvider {
    NotificationArguments onCreateNotificationArguments(Context context, PushMessage message);

    /**
     * Airship's real method returns a NotificationResult, not a Notification.
     */
    Notification onCreateNotification(Context context, NotificationArguments arguments);
}
