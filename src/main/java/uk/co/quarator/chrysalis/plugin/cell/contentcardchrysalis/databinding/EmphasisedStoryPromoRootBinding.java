/*
 * Wraps a layout whose root is itself an EmphasisedPromoCardComponent, exposing only that root
 * with no child lookups. inflate creates the view without attaching it, attaches it by hand only
 * when asked, then passes the new root to bind, which casts it.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.ui.EmphasisedPromoCardComponent;

public final class EmphasisedStoryPromoRootBinding implements ViewBinding {
  @NonNull
  public final EmphasisedPromoCardComponent rootView;

  public EmphasisedStoryPromoRootBinding(@NonNull EmphasisedPromoCardComponent rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EmphasisedPromoCardComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static EmphasisedStoryPromoRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmphasisedStoryPromoRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the call returns the new root rather than
    // parent; attaching is then done by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.emphasised_story_promo_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmphasisedStoryPromoRootBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is any other view type.
    return new EmphasisedStoryPromoRootBinding((EmphasisedPromoCardComponent) rootView);
  }
}
