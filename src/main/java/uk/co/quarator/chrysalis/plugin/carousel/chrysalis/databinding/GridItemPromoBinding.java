/*
 * Wraps the grid_item_promo resource, whose root view is itself a GridItemPromoCardComponent.
 * Unlike the carousel bindings, this one has no child lookups: rootView and gridItemPromo are the
 * same object. inflate builds the view without attaching it and adds it to parent only when asked.
 * bind checks for null and then casts the root to the component type.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid.item.GridItemPromoCardComponent;

public final class GridItemPromoBinding implements ViewBinding {
  @NonNull
  public final GridItemPromoCardComponent rootView;

  @NonNull
  public final GridItemPromoCardComponent gridItemPromo;

  public GridItemPromoBinding(@NonNull GridItemPromoCardComponent rootView,
      @NonNull GridItemPromoCardComponent gridItemPromo) {
    this.rootView = rootView;
    this.gridItemPromo = gridItemPromo;
  }

  @Override
  @NonNull
  public GridItemPromoCardComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no layout parameters from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and, when requested, added with
    // addView afterwards. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.grid_item_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemPromoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the view passed in is not a
    // GridItemPromoCardComponent.
    GridItemPromoCardComponent gridItemPromo = (GridItemPromoCardComponent) rootView;

    // The same cast view fills both fields, so either reference can be used.
    return new GridItemPromoBinding((GridItemPromoCardComponent) rootView, gridItemPromo);
  }
}
