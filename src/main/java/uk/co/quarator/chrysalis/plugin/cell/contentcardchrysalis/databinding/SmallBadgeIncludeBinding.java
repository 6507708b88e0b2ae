/*
 * Binds the small badge layout, a ConstraintLayout root holding one image. inflate creates the
 * root unattached, adds it to parent when asked and binds it. bind finds the image and exposes the
 * root a second time as mediaBadgeBox.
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

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

public final class SmallBadgeIncludeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Same view as rootView, under the field name also used by MediaBadgeIncludeBinding.
   */
  @NonNull
  public final ConstraintLayout mediaBadgeBox;

  public SmallBadgeIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImage, @NonNull ConstraintLayout mediaBadgeBox) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.mediaBadgeBox = mediaBadgeBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallBadgeIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallBadgeIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_badge_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallBadgeIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so badge_image is the only id the error can name.
      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // Reached only when the image exists; a root that is not a ConstraintLayout then throws
      // ClassCastException.
      ConstraintLayout mediaBadgeBox = (ConstraintLayout) rootView;

      return new SmallBadgeIncludeBinding((ConstraintLayout) rootView, badgeImage, mediaBadgeBox);
    }
    // getResourceName converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
