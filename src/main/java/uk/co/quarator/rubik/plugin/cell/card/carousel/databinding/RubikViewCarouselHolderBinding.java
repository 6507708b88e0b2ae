/*
 * Gives typed access to the carousel holder layout, whose root is itself a RecyclerView. The
 * inflate overloads build the view tree and pass it to bind, which casts the root and stores it in
 * both fields.
 */
package uk.co.quarator.rubik.plugin.cell.card.carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.rubik.plugin.cell.card.carousel.R;

public final class RubikViewCarouselHolderBinding implements ViewBinding {

  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rubikCarouselItemHolder;

  public RubikViewCarouselHolderBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rubikCarouselItemHolder) {
    this.rootView = rootView;
    this.rubikCarouselItemHolder = rubikCarouselItemHolder;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikViewCarouselHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikViewCarouselHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's layout params without attaching it;
    // addView attaches only when asked.
    View root = inflater.inflate(R.layout.rubik_view_carousel_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikViewCarouselHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the holder itself, so no child lookup is needed, and a root that is not a
    // RecyclerView throws ClassCastException here.
    RecyclerView rubikCarouselItemHolder = (RecyclerView) rootView;

    return new RubikViewCarouselHolderBinding((RecyclerView) rootView, rubikCarouselItemHolder);
  }
}
