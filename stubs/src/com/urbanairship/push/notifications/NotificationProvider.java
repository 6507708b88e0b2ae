// Stand-in for the Airship push SDK (com.urbanairship), which the registry does not serve.
// Only the members the app calls; no server: takeOff makes a local channel id.
package com.urbanairship.push.notifications;

/** Builds the notification for a push. */
public interface NotificationProvider {
}
