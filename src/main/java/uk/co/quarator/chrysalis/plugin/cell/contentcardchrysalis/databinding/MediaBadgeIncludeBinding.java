/*
 * Binds the media badge layout: a ConstraintLayout root holding a duration text and an image.
 * inflate creates the root unattached, adds it to parent if asked and binds it. bind finds both
 * children and reuses the root as mediaBadgeBox, otherwise throwing with the first missing id.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

public final class MediaBadgeIncludeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView badgeDuration;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout mediaBadgeBox;

  public MediaBadgeIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView badgeDuration, @NonNull ImageView badgeImage,
      @NonNull ConstraintLayout mediaBadgeBox) {
    this.rootView = rootView;
    this.badgeDuration = badgeDuration;
    this.badgeImage = badgeImage;
    this.mediaBadgeBox = mediaBadgeBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaBadgeIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaBadgeIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attachToRoot is false so the inflater can build layout params
    // for the root from it; the call returns the root itself.
    View root = inflater.inflate(R.layout.media_badge_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaBadgeIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // badge_duration is checked before badge_image, so with both absent the error names
      // badge_duration.
      id = R.id.badge_duration;
      MaterialTextView badgeDuration = ViewBindings.findChildViewById(rootView, id);
      if (badgeDuration == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported first; a root of the
      // wrong type with both children present throws ClassCastException here.
      ConstraintLayout mediaBadgeBox = (ConstraintLayout) rootView;

      return new MediaBadgeIncludeBinding((ConstraintLayout) rootView, badgeDuration, badgeImage,
          mediaBadgeBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
