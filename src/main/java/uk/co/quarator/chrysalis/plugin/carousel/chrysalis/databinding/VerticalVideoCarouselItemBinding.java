/*
 * Binds the vertical video carousel item: an image, a title, live and ordered badge texts, a badge
 * row with icon and text, and plain guide and gradient views. inflate places the layout's views
 * directly into the caller's parent and binds against that parent, so the binding's root is the
 * parent. bind resolves all nine children by id in a fixed order and stops at the first missing
 * one, throwing with its resource name.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;

public final class VerticalVideoCarouselItemBinding implements ViewBinding {
  /**
   * When created through inflate this is the caller's parent, since the layout's views are
   * attached into it; bind stores whatever View it receives without a cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout vvCarouselItemBadge;

  @NonNull
  public final ImageView vvCarouselItemBadgeIcon;

  @NonNull
  public final MaterialTextView vvCarouselItemContentCardBadgeText;

  @NonNull
  public final ImageView vvCarouselItemImage;

  @NonNull
  public final MaterialTextView vvCarouselItemLiveBadge;

  @NonNull
  public final MaterialTextView vvCarouselItemOrderedBadge;

  @NonNull
  public final MaterialTextView vvCarouselItemTitle;

  /**
   * Typed only as View, so the binding offers no widget-specific API for it; the same holds for
   * vvTextGradient.
   */
  @NonNull
  public final View vvGuideView;

  @NonNull
  public final View vvTextGradient;

  public VerticalVideoCarouselItemBinding(@NonNull View rootView,
      @NonNull LinearLayout vvCarouselItemBadge, @NonNull ImageView vvCarouselItemBadgeIcon,
      @NonNull MaterialTextView vvCarouselItemContentCardBadgeText,
      @NonNull ImageView vvCarouselItemImage, @NonNull MaterialTextView vvCarouselItemLiveBadge,
      @NonNull MaterialTextView vvCarouselItemOrderedBadge,
      @NonNull MaterialTextView vvCarouselItemTitle, @NonNull View vvGuideView,
      @NonNull View vvTextGradient) {
    this.rootView = rootView;
    this.vvCarouselItemBadge = vvCarouselItemBadge;
    this.vvCarouselItemBadgeIcon = vvCarouselItemBadgeIcon;
    this.vvCarouselItemContentCardBadgeText = vvCarouselItemContentCardBadgeText;
    this.vvCarouselItemImage = vvCarouselItemImage;
    this.vvCarouselItemLiveBadge = vvCarouselItemLiveBadge;
    this.vvCarouselItemOrderedBadge = vvCarouselItemOrderedBadge;
    this.vvCarouselItemTitle = vvCarouselItemTitle;
    this.vvGuideView = vvGuideView;
    this.vvTextGradient = vvTextGradient;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalVideoCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with message parent instead of inflating, because the layout's
    // views need a container to be attached into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the views and returns parent,
    // which is why bind is given parent rather than a separate root.
    inflater.inflate(R.layout.vertical_video_carousel_item, parent);
    return bind(parent);
  }

  @NonNull
  public static VerticalVideoCarouselItemBinding bind(@NonNull View rootView) {
    // Lookups run in this order: badge, badge icon, content card badge text, image, live badge,
    // ordered badge, title, guide view, text gradient. id is set before each one, so a break
    // leaves it holding the first absent view; with image and title both missing, the message
    // names vv_carousel_item_image.
    int id;
    missingId: {
      id = R.id.vv_carousel_item_badge;
      // findChildViewById searches beneath rootView rather than matching rootView itself, so every
      // id here must belong to a descendant.
      LinearLayout vvCarouselItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (vvCarouselItemBadge == null) {
        break missingId;
      }

      id = R.id.vv_carousel_item_badge_icon;
      ImageView vvCarouselItemBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (vvCarouselItemBadgeIcon == null) {
        break missingId;
      }

      id = R.id.vv_carousel_item_content_card_badge_text;
      MaterialTextView vvCarouselItemContentCardBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (vvCarouselItemContentCardBadgeText == null) {
        break missingId;
      }

      id = R.id.vv_carousel_item_image;
      ImageView vvCarouselItemImage = ViewBindings.findChildViewById(rootView, id);
      if (vvCarouselItemImage == null) {
        break missingId;
      }

      id = R.id.vv_carousel_item_live_badge;
      MaterialTextView vvCarouselItemLiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (vvCarouselItemLiveBadge == null) {
        break missingId;
      }

      id = R.id.vv_carousel_item_ordered_badge;
      MaterialTextView vvCarouselItemOrderedBadge = ViewBindings.findChildViewById(rootView, id);
      if (vvCarouselItemOrderedBadge == null) {
        break missingId;
      }

      id = R.id.vv_carousel_item_title;
      MaterialTextView vvCarouselItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (vvCarouselItemTitle == null) {
        break missingId;
      }

      id = R.id.vv_guide_view;
      View vvGuideView = ViewBindings.findChildViewById(rootView, id);
      if (vvGuideView == null) {
        break missingId;
      }

      id = R.id.vv_text_gradient;
      View vvTextGradient = ViewBindings.findChildViewById(rootView, id);
      if (vvTextGradient == null) {
        break missingId;
      }

      // All nine references are non-null at this point, matching the @NonNull fields.
      return new VerticalVideoCarouselItemBinding(rootView, vvCarouselItemBadge,
          vvCarouselItemBadgeIcon, vvCarouselItemContentCardBadgeText, vvCarouselItemImage,
          vvCarouselItemLiveBadge, vvCarouselItemOrderedBadge, vvCarouselItemTitle, vvGuideView,
          vvTextGradient);
    }
    // Reached only after a break, so id names the lookup that returned null, not any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
