// Stand-in for the Airship push SDK (com.urbanairship), which the registry does not serve.
// Only the members the app calls; no server: takeOff makes a local channel id.
package com.urbanairship.push;

/** Told about the notifications Airship posts. */
public interface NotificationListener {
    void onNotificationPosted(PushMessage message, int notificationId);
}
