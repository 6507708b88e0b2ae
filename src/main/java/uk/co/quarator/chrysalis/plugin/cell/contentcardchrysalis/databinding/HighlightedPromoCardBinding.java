/*
 * Binds the highlighted promo card layout by attaching it directly into a given parent and then
 * looking up its five named children under that parent. One child, liveBox, is an included live
 * badge and is wrapped in its own LiveBadgeIncludeBinding, so its inner views are checked too. Any
 * required view that is absent ends bind with an exception naming the first missing id.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

public final class HighlightedPromoCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier badgeBarrier;

  @NonNull
  public final MaterialTextView breaking;

  /**
   * Nested binding for the included badge; the badge's inner views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final LiveBadgeIncludeBinding liveBox;

  @NonNull
  public final MaterialTextView timestamp;

  @NonNull
  public final MaterialTextView title;

  public HighlightedPromoCardBinding(@NonNull View rootView, @NonNull Barrier badgeBarrier,
      @NonNull MaterialTextView breaking, @NonNull LiveBadgeIncludeBinding liveBox,
      @NonNull MaterialTextView timestamp, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.badgeBarrier = badgeBarrier;
    this.breaking = breaking;
    this.liveBox = liveBox;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightedPromoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The result is discarded; the views land in parent, which is why parent is what gets bound.
    inflater.inflate(R.layout.highlighted_promo_card, parent);
    return bind(parent);
  }

  @NonNull
  public static HighlightedPromoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badgeBarrier;
      Barrier badgeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (badgeBarrier == null) {
        break missingId;
      }

      id = R.id.breaking;
      MaterialTextView breaking = ViewBindings.findChildViewById(rootView, id);
      if (breaking == null) {
        break missingId;
      }

      id = R.id.liveBox;
      // Looked up as a plain View because only the include's root is needed here; the nested bind
      // below casts it and checks its inside.
      View liveBox = ViewBindings.findChildViewById(rootView, id);
      if (liveBox == null) {
        break missingId;
      }
      // Runs before timestamp and title are checked. A badge missing liveIcon or liveTitle
      // therefore throws from the nested bind, naming that inner id, even when later views of this
      // layout are missing too.
      LiveBadgeIncludeBinding binding_liveBox = LiveBadgeIncludeBinding.bind(liveBox);

      id = R.id.timestamp;
      MaterialTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HighlightedPromoCardBinding(rootView, badgeBarrier, breaking, binding_liveBox,
          timestamp, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
