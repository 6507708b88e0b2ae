/*
 * Binds the rubik_hc_grid_promo_layout view tree to typed fields, so callers can reach the promo
 * image, title, duration, badges and page-type indicator without repeated lookups. inflate builds
 * the tree and passes it to bind. bind resolves each required child by id in a fixed order, wraps
 * the topic_container child in its own RubikTopicContainerBinding and only then constructs the
 * final-field binding. If any required child is absent, bind throws instead of returning a partly
 * filled binding.
 */
package uk.co.quarator.rubik.hierarchicalcollection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.rubik.hierarchicalcollection.R;
import uk.co.quarator.rubik.hierarchicalcollection.util.LivePulseView;

public final class RubikHcGridPromoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout badgesContainer;

  @NonNull
  public final MaterialTextView breakingBadge;

  @NonNull
  public final TextView duration;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView are
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout gridPromoContainer;

  @NonNull
  public final ImageView gridPromoImageView;

  @NonNull
  public final TextView gridPromoTitle;

  @NonNull
  public final LivePulseView livePulse;

  @NonNull
  public final MaterialTextView liveText;

  @NonNull
  public final ImageView pageTypeIndicator;

  @NonNull
  public final ConstraintLayout pageTypeIndicatorContainer;

  @NonNull
  public final ConstraintLayout promoContainer;

  /**
   * A nested binding over the topic_container child rather than a View.
   */
  @NonNull
  public final RubikTopicContainerBinding topicContainer;

  public RubikHcGridPromoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout badgesContainer, @NonNull MaterialTextView breakingBadge,
      @NonNull TextView duration, @NonNull ConstraintLayout gridPromoContainer,
      @NonNull ImageView gridPromoImageView, @NonNull TextView gridPromoTitle,
      @NonNull LivePulseView livePulse, @NonNull MaterialTextView liveText,
      @NonNull ImageView pageTypeIndicator,
      @NonNull ConstraintLayout pageTypeIndicatorContainer,
      @NonNull ConstraintLayout promoContainer,
      @NonNull RubikTopicContainerBinding topicContainer) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.breakingBadge = breakingBadge;
    this.duration = duration;
    this.gridPromoContainer = gridPromoContainer;
    this.gridPromoImageView = gridPromoImageView;
    this.gridPromoTitle = gridPromoTitle;
    this.livePulse = livePulse;
    this.liveText = liveText;
    this.pageTypeIndicator = pageTypeIndicator;
    this.pageTypeIndicatorContainer = pageTypeIndicatorContainer;
    this.promoContainer = promoContainer;
    this.topicContainer = topicContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikHcGridPromoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id and breaks out on null, so the error after the block
    // names the first missing child in this order. For example, with badges_container present but
    // breaking_badge absent, id is R.id.breaking_badge when the break happens.
    missingId: {
      id = R.id.badges_container;
      // findChildViewById searches the root's children and returns null when there is no match.
      // The result is assigned to a typed local, so a child of the wrong class fails with
      // ClassCastException.
      ConstraintLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.breaking_badge;
      MaterialTextView breakingBadge = ViewBindings.findChildViewById(rootView, id);
      if (breakingBadge == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // The root doubles as the grid container, so this step cannot fail and leaves id unchanged.
      ConstraintLayout gridPromoContainer = (ConstraintLayout) rootView;

      id = R.id.grid_promo_imageView;
      ImageView gridPromoImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridPromoImageView == null) {
        break missingId;
      }

      id = R.id.grid_promo_title;
      TextView gridPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (gridPromoTitle == null) {
        break missingId;
      }

      id = R.id.live_pulse;
      LivePulseView livePulse = ViewBindings.findChildViewById(rootView, id);
      if (livePulse == null) {
        break missingId;
      }

      id = R.id.live_text;
      MaterialTextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.page_type_indicator;
      ImageView pageTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageTypeIndicator == null) {
        break missingId;
      }

      id = R.id.page_type_indicator_container;
      ConstraintLayout pageTypeIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageTypeIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.promo_container;
      ConstraintLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      id = R.id.topic_container;
      // Typed as a plain View because only its presence is checked here; the nested binding below
      // resolves its contents.
      View topicContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicContainer == null) {
        break missingId;
      }
      // Runs the nested binding's own lookups; any exception it throws propagates out of this bind
      // before the outer binding exists.
      RubikTopicContainerBinding binding_topicContainer = RubikTopicContainerBinding.bind(topicContainer);

      return new RubikHcGridPromoLayoutBinding((ConstraintLayout) rootView, badgesContainer,
          breakingBadge, duration, gridPromoContainer, gridPromoImageView, gridPromoTitle,
          livePulse, liveText, pageTypeIndicator, pageTypeIndicatorContainer, promoContainer,
          binding_topicContainer);
    }
    // Reached only through a break, so id is the first unresolved id; getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RubikHcGridPromoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikHcGridPromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; when attachToParent is
    // true the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.rubik_hc_grid_promo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
