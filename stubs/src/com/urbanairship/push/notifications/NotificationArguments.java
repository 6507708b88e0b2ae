// Stand-in for the Airship push SDK (com.urbanairship), which the registry does not serve.
// Only the members the app calls; no server: takeOff makes a local channel id.
package com.urbanairship.push.notifications;

import com.urbanairship.push.PushMessage;

/** The push a notification is built for, and the notification's id. */
public class NotificationArguments {
    final PushMessage message;
    final int notificationId;

    public NotificationArguments(PushMessage message, int notificationId) {
        this.message = message;
        this.notificationId = notificationId;
    }

    public PushMessage getMessage() { return message; }
    public int getNotificationId() { return notificationId; }
}
