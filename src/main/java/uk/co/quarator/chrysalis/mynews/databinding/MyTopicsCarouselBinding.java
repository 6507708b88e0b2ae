/*
 * Binds my_topics_carousel, a LinearLayout root that is also exposed as topicsCarousel, holding a
 * RecyclerView with the ID topics_carousel_recycler_view. bind casts the root and then looks up
 * the RecyclerView. If the RecyclerView is absent, control leaves the labelled block and an
 * exception naming its ID is thrown; otherwise the binding is built from the root and the found
 * list.
 */
package uk.co.quarator.chrysalis.mynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.mynews.R;

/**
 * A view binding for {@code R.layout.my_topics_carousel}.
 */
public final class MyTopicsCarouselBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout topicsCarousel;

  @NonNull
  public final RecyclerView topicsCarouselRecyclerView;

  public MyTopicsCarouselBinding(@NonNull LinearLayout root, @NonNull LinearLayout topicsCarousel,
      @NonNull RecyclerView topicsCarouselRecyclerView) {
    this.root = root;
    this.topicsCarousel = topicsCarousel;
    this.topicsCarouselRecyclerView = topicsCarouselRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyTopicsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTopicsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_topics_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTopicsCarouselBinding bind(@NonNull View rootView) {
    // Declared before the block because the code after it reads the ID of whichever lookup failed.
    // Here only one lookup can fail, so it always ends up as topics_carousel_recycler_view.
    int id;
    missingId: {
      // The cast runs first and does not set id, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup is tried.
      LinearLayout topicsCarousel = (LinearLayout) rootView;

      id = R.id.topics_carousel_recycler_view;
      // The list is searched among the root's descendants. A layout without this ID leaves the
      // variable null, which leads to the throw below.
      RecyclerView topicsCarouselRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topicsCarouselRecyclerView == null) {
        break missingId;
      }

      return new MyTopicsCarouselBinding((LinearLayout) rootView, topicsCarousel,
          topicsCarouselRecyclerView);
    }
    // Reached only through the break above, with id holding the RecyclerView's ID; the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
