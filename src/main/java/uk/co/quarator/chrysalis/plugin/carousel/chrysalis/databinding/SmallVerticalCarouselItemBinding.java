/*
 * Binds the small vertical carousel item, whose layout root is itself a
 * SmallVerticalPromoCardComponent with no child views referenced. inflate creates that root,
 * optionally adds it to parent, and bind only checks and casts it.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;
import uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.ui.SmallVerticalPromoCardComponent;

public final class SmallVerticalCarouselItemBinding implements ViewBinding {
  @NonNull
  public final SmallVerticalPromoCardComponent rootView;

  public SmallVerticalCarouselItemBinding(@NonNull SmallVerticalPromoCardComponent rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SmallVerticalPromoCardComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallVerticalCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallVerticalCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_vertical_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallVerticalCarouselItemBinding bind(@NonNull View rootView) {
    // There are no child ids to check here, so the only guard is this explicit null check naming
    // rootView. A non-null root of another type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SmallVerticalCarouselItemBinding((SmallVerticalPromoCardComponent) rootView);
  }
}
