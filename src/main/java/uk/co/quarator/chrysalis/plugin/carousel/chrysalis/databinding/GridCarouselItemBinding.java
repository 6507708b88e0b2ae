/*
 * Binds the grid_carousel_item resource to typed references for its image, overlay view, title
 * text and the ConstraintLayout card. inflate adds the layout's views into the given parent and
 * binds against that parent, so rootView is the caller's parent. bind requires all four views and
 * builds the binding only once every lookup succeeds. Otherwise it throws, naming the first id it
 * could not find.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;

public final class GridCarouselItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView gridCarouselItemImage;

  @NonNull
  public final View gridCarouselItemOverlay;

  @NonNull
  public final MaterialTextView gridCarouselItemTitle;

  @NonNull
  public final ConstraintLayout vvCarouselItemCard;

  public GridCarouselItemBinding(@NonNull View rootView, @NonNull ImageView gridCarouselItemImage,
      @NonNull View gridCarouselItemOverlay, @NonNull MaterialTextView gridCarouselItemTitle,
      @NonNull ConstraintLayout vvCarouselItemCard) {
    this.rootView = rootView;
    this.gridCarouselItemImage = gridCarouselItemImage;
    this.gridCarouselItemOverlay = gridCarouselItemOverlay;
    this.gridCarouselItemTitle = gridCarouselItemTitle;
    this.vvCarouselItemCard = vvCarouselItemCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails immediately with the message "parent" when no parent is given, before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is passed as the root, LayoutInflater attaches the new views to it. bind then
    // searches parent for the four ids.
    inflater.inflate(R.layout.grid_carousel_item, parent);
    return bind(parent);
  }

  @NonNull
  public static GridCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: image, overlay, title, card. id is reassigned before each
    // one so the error path can report exactly which lookup failed. For example, if the title is
    // absent, id is grid_carousel_item_title and the card is never checked.
    missingId: {
      id = R.id.grid_carousel_item_image;
      ImageView gridCarouselItemImage = ViewBindings.findChildViewById(rootView, id);
      if (gridCarouselItemImage == null) {
        break missingId;
      }

      id = R.id.grid_carousel_item_overlay;
      // The overlay is typed as a plain View, so any view type with this id satisfies the lookup.
      View gridCarouselItemOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gridCarouselItemOverlay == null) {
        break missingId;
      }

      id = R.id.grid_carousel_item_title;
      MaterialTextView gridCarouselItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (gridCarouselItemTitle == null) {
        break missingId;
      }

      id = R.id.vv_carousel_item_card;
      ConstraintLayout vvCarouselItemCard = ViewBindings.findChildViewById(rootView, id);
      if (vvCarouselItemCard == null) {
        break missingId;
      }

      return new GridCarouselItemBinding(rootView, gridCarouselItemImage,
          gridCarouselItemOverlay, gridCarouselItemTitle, vvCarouselItemCard);
    }
    // Builds the error from the resource name of the first missing id and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
