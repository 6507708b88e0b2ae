/*
 * Gives typed access to the carousel_layout resource, which holds a RecyclerView and a
 * NestedScrollableHost scroll container. inflate places the layout's views into the supplied
 * parent and then binds against that parent, so rootView is the caller's parent. bind looks up the
 * two ids in order and builds the binding only when both are found.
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

public final class CarouselLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final NestedScrollableHost carouselScrollContainer;

  public CarouselLayoutBinding(@NonNull View rootView,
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
  public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, so the failure names "parent" rather than
    // surfacing inside LayoutInflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflated views become children of parent. The
    // lookups below therefore search parent.
    inflater.inflate(R.layout.carousel_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CarouselLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is looked up first, then the container. If both are missing, only the
    // RecyclerView id is reported, because the block exits at the first missing view.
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

      return new CarouselLayoutBinding(rootView, carouselRecyclerView, carouselScrollContainer);
    }
    // The message uses the resource's full name, which is easier to trace than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
