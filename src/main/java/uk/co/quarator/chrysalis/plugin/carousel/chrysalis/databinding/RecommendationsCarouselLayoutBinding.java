/*
 * Binds the recommendations carousel layout: a LinearLayoutCompat root holding a RecyclerView and
 * a title text view. The inflate overloads create the root, optionally add it to a parent, and
 * pass it to bind. bind finds both children by id, casts the root and returns the binding, or
 * throws naming the first child it could not find.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;

public final class RecommendationsCarouselLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recommendationsCarousel;

  @NonNull
  public final MaterialTextView recommendationsCarouselTitle;

  public RecommendationsCarouselLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recommendationsCarousel,
      @NonNull MaterialTextView recommendationsCarouselTitle) {
    this.rootView = rootView;
    this.recommendationsCarousel = recommendationsCarousel;
    this.recommendationsCarouselTitle = recommendationsCarouselTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationsCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationsCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params without adding the view.
    // Attaching then happens once, below, and the value handed to bind is the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.recommendations_carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationsCarouselLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. recommendations_carousel is checked before
    // recommendations_carousel_title, so if both are missing the exception names the RecyclerView.
    int id;
    missingId: {
      id = R.id.recommendations_carousel;
      RecyclerView recommendationsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsCarousel == null) {
        break missingId;
      }

      id = R.id.recommendations_carousel_title;
      MaterialTextView recommendationsCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsCarouselTitle == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs only after both children are found, so a root of the
      // wrong type that also lacks children reports the missing id rather than a
      // ClassCastException.
      return new RecommendationsCarouselLayoutBinding((LinearLayoutCompat) rootView,
          recommendationsCarousel, recommendationsCarouselTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
