/*
 * Binds the small vertical promo card root layout, whose root is itself a
 * SmallVerticalPromoCardComponent and which exposes no child views. inflate builds
 * R.layout.chrysalis_small_vertical_promo_card_root, optionally adds it to a parent, and hands the
 * root to bind. bind only null-checks and casts the root.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;
import uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.ui.SmallVerticalPromoCardComponent;

public final class ChrysalisSmallVerticalPromoCardRootBinding implements ViewBinding {
  @NonNull
  public final SmallVerticalPromoCardComponent rootView;

  public ChrysalisSmallVerticalPromoCardRootBinding(
      @NonNull SmallVerticalPromoCardComponent rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SmallVerticalPromoCardComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ChrysalisSmallVerticalPromoCardRootBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChrysalisSmallVerticalPromoCardRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds to parent afterwards; attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.chrysalis_small_vertical_promo_card_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChrysalisSmallVerticalPromoCardRootBinding bind(@NonNull View rootView) {
    // No IDs are looked up, so the only checks are this null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ChrysalisSmallVerticalPromoCardRootBinding(
        (SmallVerticalPromoCardComponent) rootView);
  }
}
