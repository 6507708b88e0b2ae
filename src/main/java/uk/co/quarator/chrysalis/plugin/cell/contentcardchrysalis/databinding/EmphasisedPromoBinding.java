/*
 * Binds the emphasised promo layout, whose root view is an EmphasisedPromoCardComponent. inflate
 * builds R.layout.emphasised_promo, optionally adds it to a parent, and passes the root to bind,
 * which null-checks and casts it.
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

public final class EmphasisedPromoBinding implements ViewBinding {
  @NonNull
  public final EmphasisedPromoCardComponent rootView;

  /**
   * Refers to the same object as rootView, since the card is the layout root.
   */
  @NonNull
  public final EmphasisedPromoCardComponent emphasisedCard;

  public EmphasisedPromoBinding(@NonNull EmphasisedPromoCardComponent rootView,
      @NonNull EmphasisedPromoCardComponent emphasisedCard) {
    this.rootView = rootView;
    this.emphasisedCard = emphasisedCard;
  }

  @Override
  @NonNull
  public EmphasisedPromoCardComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static EmphasisedPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmphasisedPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.emphasised_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmphasisedPromoBinding bind(@NonNull View rootView) {
    // Fails fast with NullPointerException named rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not an EmphasisedPromoCardComponent;
    // both fields then receive this one view.
    EmphasisedPromoCardComponent emphasisedCard = (EmphasisedPromoCardComponent) rootView;

    return new EmphasisedPromoBinding((EmphasisedPromoCardComponent) rootView, emphasisedCard);
  }
}
