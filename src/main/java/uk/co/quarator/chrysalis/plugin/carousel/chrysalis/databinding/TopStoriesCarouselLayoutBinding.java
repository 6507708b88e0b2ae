/*
 * Binds the top stories carousel layout: a FrameLayout root wrapping one RecyclerView. inflate
 * builds the root, optionally attaches it, and bind finds the RecyclerView by id and casts the
 * root.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;

public final class TopStoriesCarouselLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView topStoriesCarousel;

  public TopStoriesCarouselLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView topStoriesCarousel) {
    this.rootView = rootView;
    this.topStoriesCarousel = topStoriesCarousel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopStoriesCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopStoriesCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent's layout params but leaves attaching
    // to the addView call below, so the view is added at most once.
    View root = inflater.inflate(R.layout.top_stories_carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopStoriesCarouselLayoutBinding bind(@NonNull View rootView) {
    // With only one required child, a failed lookup always reports R.id.top_stories_carousel; the
    // FrameLayout cast runs only after that child is found.
    int id;
    missingId: {
      id = R.id.top_stories_carousel;
      RecyclerView topStoriesCarousel = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesCarousel == null) {
        break missingId;
      }

      return new TopStoriesCarouselLayoutBinding((FrameLayout) rootView, topStoriesCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
