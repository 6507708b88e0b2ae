/*
 * Wraps the audio media badge layout, a RelativeLayout holding one ImageView, so callers reach
 * both views through fields. Both inflate overloads build the tree from
 * R.layout.audio_media_badge, optionally add it to a parent, then pass the root to bind. bind
 * checks for the icon and builds the instance, or throws a NullPointerException naming the icon's
 * resource when it is missing.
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

public final class AudioMediaBadgeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout audioMediaBadge;

  @NonNull
  public final ImageView audioMediaBadgeIcon;

  public AudioMediaBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioMediaBadge, @NonNull ImageView audioMediaBadgeIcon) {
    this.rootView = rootView;
    this.audioMediaBadge = audioMediaBadge;
    this.audioMediaBadgeIcon = audioMediaBadgeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioMediaBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioMediaBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView does that afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.audio_media_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioMediaBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the badge layout, so rootView and audioMediaBadge always hold the same
      // object; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout audioMediaBadge = (RelativeLayout) rootView;

      id = R.id.audio_media_badge_icon;
      ImageView audioMediaBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioMediaBadgeIcon == null) {
        break missingId;
      }

      return new AudioMediaBadgeBinding((RelativeLayout) rootView, audioMediaBadge,
          audioMediaBadgeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
