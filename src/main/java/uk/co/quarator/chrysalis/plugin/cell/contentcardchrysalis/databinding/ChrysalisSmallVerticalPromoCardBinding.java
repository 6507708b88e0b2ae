/*
 * Binds the small vertical promo card, whose views are inflated into the caller's parent so that
 * parent acts as the root. inflate adds R.layout.chrysalis_small_vertical_promo_card to parent and
 * binds parent. bind resolves eight IDs in sequence, wraps the live_badge include in a
 * LiveBadgeIncludeBinding, and builds the instance once all are found. The first absent ID ends
 * the chain and is reported by resource name in a NullPointerException.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

public final class ChrysalisSmallVerticalPromoCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView image;

  /**
   * Nested binding wrapping the view found under R.id.live_badge.
   */
  @NonNull
  public final LiveBadgeIncludeBinding liveBadge;

  @NonNull
  public final ConstraintLayout mediaBadgeContainer;

  @NonNull
  public final ImageView mediaBadgeIcon;

  /**
   * Typed as a plain TextView, unlike the MaterialTextView fields, so any TextView or subclass
   * under media_badge_text can be bound.
   */
  @NonNull
  public final TextView mediaBadgeText;

  @NonNull
  public final MaterialTextView orderedBadge;

  @NonNull
  public final MaterialTextView timestamp;

  @NonNull
  public final MaterialTextView title;

  public ChrysalisSmallVerticalPromoCardBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull LiveBadgeIncludeBinding liveBadge,
      @NonNull ConstraintLayout mediaBadgeContainer, @NonNull ImageView mediaBadgeIcon,
      @NonNull TextView mediaBadgeText, @NonNull MaterialTextView orderedBadge,
      @NonNull MaterialTextView timestamp, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.liveBadge = liveBadge;
    this.mediaBadgeContainer = mediaBadgeContainer;
    this.mediaBadgeIcon = mediaBadgeIcon;
    this.mediaBadgeText = mediaBadgeText;
    this.orderedBadge = orderedBadge;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChrysalisSmallVerticalPromoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException named parent before inflating, because inflation adds the views
    // to parent and bind then treats it as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.chrysalis_small_vertical_promo_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ChrysalisSmallVerticalPromoCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each first writing its ID to id; a break jumps past the return
    // to the error path, which reads id to name the missing view, for example R.id.ordered_badge
    // when only that view is absent.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.live_badge;
      View liveBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveBadge == null) {
        break missingId;
      }
      // Wrapped right after its lookup, before media_badge_container is searched.
      LiveBadgeIncludeBinding binding_liveBadge = LiveBadgeIncludeBinding.bind(liveBadge);

      id = R.id.media_badge_container;
      ConstraintLayout mediaBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaBadgeContainer == null) {
        break missingId;
      }

      id = R.id.media_badge_icon;
      ImageView mediaBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaBadgeIcon == null) {
        break missingId;
      }

      id = R.id.media_badge_text;
      TextView mediaBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (mediaBadgeText == null) {
        break missingId;
      }

      id = R.id.ordered_badge;
      MaterialTextView orderedBadge = ViewBindings.findChildViewById(rootView, id);
      if (orderedBadge == null) {
        break missingId;
      }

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

      return new ChrysalisSmallVerticalPromoCardBinding(rootView, image, binding_liveBadge,
          mediaBadgeContainer, mediaBadgeIcon, mediaBadgeText, orderedBadge, timestamp, title);
    }
    // getResourceName turns the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
