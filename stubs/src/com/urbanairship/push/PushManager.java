// Stand-in for the Airship push SDK (com.urbanairship), which the registry does not serve.
// Only the members the app calls; no server: takeOff makes a local channel id.
package com.urbanairship.push;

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
}
