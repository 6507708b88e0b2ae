/*
 * Binds the small horizontal promo layout, whose views are inflated directly into the caller's
 * parent so the parent becomes the binding root. inflate adds
 * R.layout.chrysalis_small_horizontal_promo_layout to parent and calls bind on parent. bind
 * resolves seven IDs in order, wraps the media_badge_box view in a SmallBadgeIncludeBinding, and
 * returns the instance only when every lookup succeeds. Otherwise a NullPointerException names the
 * first missing ID.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

/**
 * Binding for R.layout.chrysalis_small_horizontal_promo_layout, a layout that is inflated
 * straight into its parent view.
 */
public final class ChrysalisSmallHorizontalPromoLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView contentCardImage;

  @NonNull
  public final MaterialTextView dateAgoText;

  /**
   * A ConstraintLayout Group, which applies visibility and similar changes to the views it
   * references rather than containing them.
   */
  @NonNull
  public final Group liveBadgeGroup;

  @NonNull
  public final MaterialTextView liveBadgeText;

  @NonNull
  public final View liveBar;

  @NonNull
  public final SmallBadgeIncludeBinding mediaBadgeBox;

  @NonNull
  public final MaterialTextView titleText;

  public ChrysalisSmallHorizontalPromoLayoutBinding(@NonNull View rootView,
      @NonNull ShapeableImageView contentCardImage, @NonNull MaterialTextView dateAgoText,
      @NonNull Group liveBadgeGroup, @NonNull MaterialTextView liveBadgeText, @NonNull View liveBar,
      @NonNull SmallBadgeIncludeBinding mediaBadgeBox, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.contentCardImage = contentCardImage;
    this.dateAgoText = dateAgoText;
    this.liveBadgeGroup = liveBadgeGroup;
    this.liveBadgeText = liveBadgeText;
    this.liveBar = liveBar;
    this.mediaBadgeBox = mediaBadgeBox;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChrysalisSmallHorizontalPromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the parent that inflation attaches to and that bind uses as root; it throws before
    // any view is created.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.chrysalis_small_horizontal_promo_layout, parent);
    // bind runs on parent, so rootView in the binding is the caller's own ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static ChrysalisSmallHorizontalPromoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_card_image;
      ShapeableImageView contentCardImage = ViewBindings.findChildViewById(rootView, id);
      if (contentCardImage == null) {
        break missingId;
      }

      id = R.id.date_ago_text;
      MaterialTextView dateAgoText = ViewBindings.findChildViewById(rootView, id);
      if (dateAgoText == null) {
        break missingId;
      }

      id = R.id.live_badge_group;
      Group liveBadgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveBadgeGroup == null) {
        break missingId;
      }

      id = R.id.live_badge_text;
      MaterialTextView liveBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (liveBadgeText == null) {
        break missingId;
      }

      id = R.id.live_bar;
      // live_bar is kept as a plain View, so any view type under that ID passes.
      View liveBar = ViewBindings.findChildViewById(rootView, id);
      if (liveBar == null) {
        break missingId;
      }

      id = R.id.media_badge_box;
      View mediaBadgeBox = ViewBindings.findChildViewById(rootView, id);
      if (mediaBadgeBox == null) {
        break missingId;
      }
      // The include's root found above becomes a nested SmallBadgeIncludeBinding; this happens
      // before title_text is checked, so that lookup runs last.
      SmallBadgeIncludeBinding binding_mediaBadgeBox = SmallBadgeIncludeBinding.bind(mediaBadgeBox);

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ChrysalisSmallHorizontalPromoLayoutBinding(rootView, contentCardImage, dateAgoText,
          liveBadgeGroup, liveBadgeText, liveBar, binding_mediaBadgeBox, titleText);
    }
    // id holds the last ID tried; if only title_text is absent it is R.id.title_text, and
    // getResourceName turns it into the name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
