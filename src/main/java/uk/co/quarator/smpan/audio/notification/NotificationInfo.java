/*
 * Holds the display data for one notification: title, subtitle, icon resource, whether the user
 * can dismiss it, the action event it offers and its channel id, all set in the constructor.
 */
package uk.co.quarator.smpan.audio.notification;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public class NotificationInfo {
    @NonNull
    public String title;
    public String subtitle;
    @DrawableRes
    public int iconId;
    public boolean cancelable;
    public NotificationEvent action;
    @NonNull
    public String channelId;

    public NotificationInfo(@NonNull String title, String subtitle, @DrawableRes int iconId, boolean cancelable, NotificationEvent action, @NonNull String channelId) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconId = iconId;
        this.cancelable = cancelable;
        this.action = action;
        this.channelId = channelId;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public int getIconId() {
        return iconId;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public NotificationEvent getAction() {
        return action;
    }

    /**
     * This is the only setter, but every field is also public, so any holder can change an
     * instance after it has been built or shown.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public String getChannelId() {
        return channelId;
    }
}
