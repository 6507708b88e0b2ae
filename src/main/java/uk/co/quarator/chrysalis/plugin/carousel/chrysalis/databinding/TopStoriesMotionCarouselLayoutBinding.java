/*
 * Binds the top stories motion carousel layout: a LinearLayout root containing a ViewPager2 and a
 * ChameleonIndicatorView. The inflate overloads create and optionally attach the root, then bind
 * resolves both children by id and casts the root. bind throws naming the first child that is
 * absent.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;
import uk.co.quarator.chrysalis.views.indicator.ChameleonIndicatorView;

public final class TopStoriesMotionCarouselLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChameleonIndicatorView topStoriesCarouselIndicator;

  @NonNull
  public final ViewPager2 topStoriesMotionCarousel;

  public TopStoriesMotionCarouselLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChameleonIndicatorView topStoriesCarouselIndicator,
      @NonNull ViewPager2 topStoriesMotionCarousel) {
    this.rootView = rootView;
    this.topStoriesCarouselIndicator = topStoriesCarouselIndicator;
    this.topStoriesMotionCarousel = topStoriesMotionCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopStoriesMotionCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopStoriesMotionCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated LinearLayout itself; when
    // attachToParent is true it is added to parent once, here.
    View root = inflater.inflate(R.layout.top_stories_motion_carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopStoriesMotionCarouselLayoutBinding bind(@NonNull View rootView) {
    // The indicator is looked up before the pager, so if both ids are missing the exception names
    // top_stories_carousel_indicator.
    int id;
    missingId: {
      id = R.id.top_stories_carousel_indicator;
      ChameleonIndicatorView topStoriesCarouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesCarouselIndicator == null) {
        break missingId;
      }

      id = R.id.top_stories_motion_carousel;
      ViewPager2 topStoriesMotionCarousel = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesMotionCarousel == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups succeed, so a missing child is reported by
      // its id before any type mismatch of the root.
      return new TopStoriesMotionCarouselLayoutBinding((LinearLayout) rootView,
          topStoriesCarouselIndicator, topStoriesMotionCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
