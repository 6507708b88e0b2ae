/*
 * Binds the large promo card, a layout whose views are added straight into a caller-supplied
 * parent, so that parent serves as the binding root. inflate adds the views from
 * R.layout.chrysalis_large_promo_card to parent and then binds parent itself. bind looks up eight
 * IDs in a fixed order, turns the live_badge and media_badge_box views into nested bindings, and
 * builds the instance from all of them. The first ID not found stops the chain and is reported by
 * resource name in a NullPointerException, so a partly matching layout never yields a binding.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

/**
 * Binding for R.layout.chrysalis_large_promo_card, a layout that is inflated straight into its
 * parent view.
 */
public final class ChrysalisLargePromoCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline badgeContainerGuideLine;

  @NonNull
  public final MaterialTextView breakingText;

  @NonNull
  public final ConstraintLayout contentCardBackground;

  @NonNull
  public final ImageView contentCardImage;

  @NonNull
  public final MaterialTextView contentCardTimeStamp;

  @NonNull
  public final MaterialTextView contentCardTitle;

  /**
   * Nested binding over the included view found under R.id.live_badge, built during bind.
   */
  @NonNull
  public final LiveBadgeIncludeBinding liveBadge;

  @NonNull
  public final MediaBadgeIncludeBinding mediaBadgeBox;

  public ChrysalisLargePromoCardBinding(@NonNull View rootView,
      @NonNull Guideline badgeContainerGuideLine, @NonNull MaterialTextView breakingText,
      @NonNull ConstraintLayout contentCardBackground, @NonNull ImageView contentCardImage,
      @NonNull MaterialTextView contentCardTimeStamp, @NonNull MaterialTextView contentCardTitle,
      @NonNull LiveBadgeIncludeBinding liveBadge,
      @NonNull MediaBadgeIncludeBinding mediaBadgeBox) {
    this.rootView = rootView;
    this.badgeContainerGuideLine = badgeContainerGuideLine;
    this.breakingText = breakingText;
    this.contentCardBackground = contentCardBackground;
    this.contentCardImage = contentCardImage;
    this.contentCardTimeStamp = contentCardTimeStamp;
    this.contentCardTitle = contentCardTitle;
    this.liveBadge = liveBadge;
    this.mediaBadgeBox = mediaBadgeBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChrysalisLargePromoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views go into it and it becomes the binding root; null throws
    // NullPointerException named parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent, and bind then runs on parent
    // rather than on a detached root, so the lookups search all of parent's children.
    inflater.inflate(R.layout.chrysalis_large_promo_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ChrysalisLargePromoCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so on break id holds the first one
    // missing; with only content_card_title absent, id equals R.id.content_card_title and the
    // exception names that view.
    missingId: {
      id = R.id.badge_container_guide_line;
      Guideline badgeContainerGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainerGuideLine == null) {
        break missingId;
      }

      id = R.id.breaking_text;
      MaterialTextView breakingText = ViewBindings.findChildViewById(rootView, id);
      if (breakingText == null) {
        break missingId;
      }

      id = R.id.content_card_background;
      ConstraintLayout contentCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentCardBackground == null) {
        break missingId;
      }

      id = R.id.content_card_image;
      ImageView contentCardImage = ViewBindings.findChildViewById(rootView, id);
      if (contentCardImage == null) {
        break missingId;
      }

      id = R.id.content_card_time_stamp;
      MaterialTextView contentCardTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (contentCardTimeStamp == null) {
        break missingId;
      }

      id = R.id.content_card_title;
      MaterialTextView contentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentCardTitle == null) {
        break missingId;
      }

      id = R.id.live_badge;
      View liveBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveBadge == null) {
        break missingId;
      }
      // The included view is found by the include's ID, then passed to
      // LiveBadgeIncludeBinding.bind to get the nested binding stored in liveBadge.
      LiveBadgeIncludeBinding binding_liveBadge = LiveBadgeIncludeBinding.bind(liveBadge);

      id = R.id.media_badge_box;
      View mediaBadgeBox = ViewBindings.findChildViewById(rootView, id);
      if (mediaBadgeBox == null) {
        break missingId;
      }
      // Same pattern for the media badge include, bound only after every earlier lookup has
      // succeeded.
      MediaBadgeIncludeBinding binding_mediaBadgeBox = MediaBadgeIncludeBinding.bind(mediaBadgeBox);

      return new ChrysalisLargePromoCardBinding(rootView, badgeContainerGuideLine, breakingText,
          contentCardBackground, contentCardImage, contentCardTimeStamp, contentCardTitle,
          binding_liveBadge, binding_mediaBadgeBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
