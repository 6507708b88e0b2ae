/*
 * Collects icon, title and subtitle settings through chained setters, then in build wires the
 * Android notification pieces together and starts an AudioNotificationController for the given
 * player. The defaults are the bundled small icon, a fixed title and an empty subtitle.
 */
package uk.co.quarator.smpan.audio.notification;

import android.content.Context;

import uk.co.quarator.avp_droid.R;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.android.DefaultBroadcastReceiverRegistrar;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.AndroidBroadcast;
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.AndroidNotificationFactory;
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.AndroidNotificationFramework;
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl;

@SMPUnpublished
public class DefaultAudioNotificationBuilder {

    public int smallIcon;
    public String title;
    public String subtitle;

    public DefaultAudioNotificationBuilder() {
        smallIcon = R.drawable.smp_notification_default_small_icon;
        title = "BBC";
        subtitle = "";
    }

    public DefaultAudioNotificationBuilder withSmallIcon(int icon) {
        smallIcon = icon;
        return this;
    }

    public DefaultAudioNotificationBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public DefaultAudioNotificationBuilder withSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public void build(Context context, SMP smp) {
        // A fresh registrar and notification system are created on every build call, so calling
        // build twice gives the player two independent controllers.
        DefaultBroadcastReceiverRegistrar registrar = new DefaultBroadcastReceiverRegistrar(context);
        NotificationSystemImpl interactor = new NotificationSystemImpl(
                new AndroidNotificationFramework(context),
                new AndroidNotificationFactory(context),
                new AndroidBroadcast(registrar)
        );
        // The controller is neither returned nor kept. Its constructor registers it as a listener
        // on the player and on the notification system, and those registrations are what keep it
        // working.
        new AudioNotificationController(smp, interactor, smallIcon, title, subtitle);
    }
}
