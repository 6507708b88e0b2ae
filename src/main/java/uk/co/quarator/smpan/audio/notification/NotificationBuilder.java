/*
 * Mutable fluent builder for NotificationInfo. Each with* setter and fromMetadata overwrite fields
 * and return the same instance, and build copies the current values into a new NotificationInfo.
 * The defaults are the bundled small icon, a fixed title, an empty subtitle, not cancelable, no
 * action and a fixed channel id.
 */
package uk.co.quarator.smpan.audio.notification;

import uk.co.quarator.avp_droid.R;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.model.MediaMetadata;

@SMPUnpublished
public class NotificationBuilder {

    public int iconId;
    public String title;
    public String subtitle;
    public boolean cancelable;
    public NotificationEvent action;
    public String channelId;

    public NotificationBuilder() {
        this.iconId = R.drawable.smp_notification_default_small_icon;
        title = "BBC";
        subtitle = "";
        cancelable = false;
        channelId = "uk.co.quarator.smpan.nowplaying";
    }

    /**
     * Only fields the metadata actually has are overwritten, and null metadata changes nothing, so
     * earlier values survive; for example, metadata with a title but no subtitle keeps the
     * previous subtitle.
     */
    public NotificationBuilder fromMetadata(MediaMetadata mediaMetadata) {
        if (mediaMetadata != null) {
            if (mediaMetadata.hasTitle()) {
                title = mediaMetadata.getTitle().toString();
            }
            if (mediaMetadata.hasSubtitle()) {
                subtitle = mediaMetadata.getSubtitle().toString();
            }
        }
        return this;
    }

    public NotificationBuilder withIconId(int iconId) {
        this.iconId = iconId;
        return this;
    }

    public NotificationBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public NotificationBuilder withSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public NotificationBuilder withAction(NotificationEvent action) {
        this.action = action;
        return this;
    }

    public NotificationBuilder withCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public NotificationBuilder withChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    /**
     * Setter calls made after this point do not affect an info that has already been built.
     */
    public NotificationInfo build() {
        return new NotificationInfo(title, subtitle, iconId, cancelable, action, channelId);
    }
}
