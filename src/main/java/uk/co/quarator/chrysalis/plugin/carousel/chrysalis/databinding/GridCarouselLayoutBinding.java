/*
 * Provides typed access to the grid_carousel_layout resource, which holds a RecyclerView and a
 * NestedScrollableHost scroll container. These use the same ids as the non-grid carousel layout.
 * inflate adds the layout's views into the given parent and binds against that parent, so rootView
 * is the caller's parent. bind checks both ids in order and builds the binding only if both are
 * found.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.NestedScrollableHost;

public final class GridCarouselLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final NestedScrollableHost carouselScrollContainer;

  public GridCarouselLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView carouselRecyclerView,
      @NonNull NestedScrollableHost carouselScrollContainer) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
    this.carouselScrollContainer = carouselScrollContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of reaching the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent as the root is what lets the next line bind on parent rather than on the
    // inflated return value.
    inflater.inflate(R.layout.grid_carousel_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GridCarouselLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one exit. id keeps the value of the lookup that failed, so if only the
    // scroll container is missing, the message names carousel_scroll_container.
    missingId: {
      id = R.id.carousel_recyclerView;
      RecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.carousel_scroll_container;
      NestedScrollableHost carouselScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselScrollContainer == null) {
        break missingId;
      }

      return new GridCarouselLayoutBinding(rootView, carouselRecyclerView,
          carouselScrollContainer);
    }
    // The resource name is used so the failure points to the id in the layout, not to a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
