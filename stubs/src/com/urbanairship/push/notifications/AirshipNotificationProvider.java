// Stand-in for the Airship push SDK (com.urbanairship), which the registry does not serve.
// Only the members the app calls; no server: takeOff makes a local channel id.
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;

/** Default notification builder: small icon and accent colour; subclasses extend the builder. */
public class AirshipNotificationProvider implements NotificationProvider {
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

    protected NotificationCompat.Builder onExtendBuilder(Context context, NotificationCompat.Builder builder, NotificationArguments arguments) {
        return builder.setSmallIcon(smallIcon).setColor(defaultAccentColor);
    }
}
