/*
 * Binds the onward journey carousel item, whose root is a MaterialCardView holding one title text
 * view. Either inflate overload creates the card and hands it to bind. bind casts the root and
 * looks up the title, throwing if the title is absent.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;

public final class OnwardJourneyCarouselItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView carouselItemCard;

  @NonNull
  public final MaterialTextView carouselItemTitle;

  public OnwardJourneyCarouselItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView carouselItemCard, @NonNull MaterialTextView carouselItemTitle) {
    this.rootView = rootView;
    this.carouselItemCard = carouselItemCard;
    this.carouselItemTitle = carouselItemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnwardJourneyCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnwardJourneyCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching happens
    // below when attachToParent is true. The one-argument overload passes a null parent, so the
    // root's layout params are not resolved against any parent.
    View root = inflater.inflate(R.layout.onward_journey_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnwardJourneyCarouselItemBinding bind(@NonNull View rootView) {
    // The root is itself the card, so rootView and carouselItemCard end up as the same object; a
    // root of any other type fails this cast with ClassCastException.
    MaterialCardView carouselItemCard = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.carousel_item_title;
      MaterialTextView carouselItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemTitle == null) {
        break missingId;
      }

      return new OnwardJourneyCarouselItemBinding((MaterialCardView) rootView, carouselItemCard,
          carouselItemTitle);
    }
    // Reached only when the title lookup broke out of the block, so id here is always
    // R.id.carousel_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
