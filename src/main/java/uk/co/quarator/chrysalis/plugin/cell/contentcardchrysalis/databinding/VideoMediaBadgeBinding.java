/*
 * Binds the video_media_badge layout, whose RelativeLayout root is also exposed as
 * videoMediaBadge, and looks up its single icon child. The inflate overloads inflate the layout
 * and delegate to bind, which throws when the icon id is absent.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

/**
 * A view binding for the video_media_badge layout.
 */
public final class VideoMediaBadgeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Same object as rootView, because bind assigns both from the one cast root.
     */
    @NonNull
    public final RelativeLayout videoMediaBadge;

    @NonNull
    public final ImageView videoMediaBadgeIcon;

    public VideoMediaBadgeBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout videoMediaBadge, @NonNull ImageView videoMediaBadgeIcon) {
        this.rootView = rootView;
        this.videoMediaBadge = videoMediaBadge;
        this.videoMediaBadgeIcon = videoMediaBadgeIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoMediaBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoMediaBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_media_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoMediaBadgeBinding bind(@NonNull View rootView) {
        // The root is taken by a cast rather than a lookup because findChildViewById searches only
        // beneath the root. A root that is not a RelativeLayout throws ClassCastException here,
        // before the icon lookup.
        RelativeLayout videoMediaBadge = (RelativeLayout) rootView;

        int id;
        missingId: {
            id = R.id.video_media_badge_icon;
            ImageView videoMediaBadgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoMediaBadgeIcon == null) {
                break missingId;
            }

            return new VideoMediaBadgeBinding((RelativeLayout) rootView, videoMediaBadge,
                    videoMediaBadgeIcon);
        }
        // Reached only through the break above, so id is always R.id.video_media_badge_icon and
        // the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
