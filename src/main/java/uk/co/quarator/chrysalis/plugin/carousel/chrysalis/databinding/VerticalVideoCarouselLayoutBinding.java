/*
 * Binds the vertical video carousel layout, which contributes a single RecyclerView. inflate
 * attaches the layout's views into the caller's parent and binds against that parent. bind throws
 * with the missing view's resource name if the RecyclerView is not found beneath the root.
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

public final class VerticalVideoCarouselLayoutBinding implements ViewBinding {
  /**
   * Not a view of the layout itself: when built through inflate it is the caller's parent, and
   * bind keeps any View it is handed without a cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView vvCarouselRecyclerView;

  public VerticalVideoCarouselLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView vvCarouselRecyclerView) {
    this.rootView = rootView;
    this.vvCarouselRecyclerView = vvCarouselRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalVideoCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the new children to parent and returns parent; bind is then called on parent so the
    // RecyclerView is found among the newly added children.
    inflater.inflate(R.layout.vertical_video_carousel_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static VerticalVideoCarouselLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vv_carousel_recyclerView;
      RecyclerView vvCarouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vvCarouselRecyclerView == null) {
        break missingId;
      }

      return new VerticalVideoCarouselLayoutBinding(rootView, vvCarouselRecyclerView);
    }
    // Only one lookup can fail, so this always reports R.id.vv_carousel_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
