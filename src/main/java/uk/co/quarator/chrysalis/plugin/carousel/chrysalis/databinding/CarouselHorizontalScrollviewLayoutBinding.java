/*
 * Connects the carousel_horizontal_scrollview_layout resource to typed references for its
 * LegacyHorizontalScrollView and its NestedScrollableHost container. inflate adds the layout's
 * views into the given parent and then calls bind on that same parent. As a result, rootView is
 * the caller's parent rather than a new view. bind looks up both required ids and fails with the
 * name of the first one it cannot find.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.LegacyHorizontalScrollView;
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.NestedScrollableHost;

public final class CarouselHorizontalScrollviewLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LegacyHorizontalScrollView carouselHorizontalScrollView;

  @NonNull
  public final NestedScrollableHost carouselHorizontalScrollViewContainer;

  public CarouselHorizontalScrollviewLayoutBinding(@NonNull View rootView,
      @NonNull LegacyHorizontalScrollView carouselHorizontalScrollView,
      @NonNull NestedScrollableHost carouselHorizontalScrollViewContainer) {
    this.rootView = rootView;
    this.carouselHorizontalScrollView = carouselHorizontalScrollView;
    this.carouselHorizontalScrollViewContainer = carouselHorizontalScrollViewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselHorizontalScrollviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here, with the message "parent", before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root with no attach flag makes LayoutInflater attach the inflated
    // views to parent. That is why the next line binds against parent instead of the returned
    // view.
    inflater.inflate(R.layout.carousel_horizontal_scrollview_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CarouselHorizontalScrollviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path. At that point id
    // still holds the id that was not found. For example, if the scroll view is present but the
    // container is missing, id equals carousel_horizontal_scroll_view_container when the block
    // exits.
    missingId: {
      id = R.id.carousel_horizontal_scroll_view;
      LegacyHorizontalScrollView carouselHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (carouselHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.carousel_horizontal_scroll_view_container;
      NestedScrollableHost carouselHorizontalScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselHorizontalScrollViewContainer == null) {
        break missingId;
      }

      return new CarouselHorizontalScrollviewLayoutBinding(rootView, carouselHorizontalScrollView, carouselHorizontalScrollViewContainer);
    }
    // The numeric id is turned into its resource name so the message reads like "Missing required
    // view with ID: <package>:id/carousel_horizontal_scroll_view". It is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
