/*
 * Resolves the children of rubik_hc_horizontal_text_only_promo_layout into typed fields: a title,
 * duration, live and breaking badges, a page-type indicator inside a LinearLayout, a Barrier, a
 * title-badge ConstraintLayout and a nested topic binding. inflate produces the view tree and
 * always ends in bind. bind looks up each child by id in a set order and binds topic_container
 * through RubikTopicContainerBinding. It constructs the binding only when every lookup has
 * succeeded; otherwise it throws with the first missing id.
 */
package uk.co.quarator.rubik.hierarchicalcollection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.rubik.hierarchicalcollection.R;
import uk.co.quarator.rubik.hierarchicalcollection.util.LivePulseView;

public final class RubikHcHorizontalTextOnlyPromoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView breakingBadge;

  @NonNull
  public final TextView duration;

  /**
   * Alias of rootView, filled in by bind, which reuses the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout horizontalTextOnlyPromoContainer;

  @NonNull
  public final LivePulseView livePulse;

  @NonNull
  public final MaterialTextView liveText;

  @NonNull
  public final ImageView pageTypeIndicator;

  /**
   * Typed as LinearLayout here, unlike the ConstraintLayout used under the same id in the other
   * promo bindings, so the view under this id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout pageTypeIndicatorContainer;

  @NonNull
  public final TextView title;

  /**
   * A Barrier is a ConstraintLayout helper view; it is bound like any other child, so it must
   * exist under title_badge_barrier.
   */
  @NonNull
  public final Barrier titleBadgeBarrier;

  @NonNull
  public final ConstraintLayout titleBadgeContainer;

  @NonNull
  public final RubikTopicContainerBinding topicContainer;

  public RubikHcHorizontalTextOnlyPromoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView breakingBadge, @NonNull TextView duration,
      @NonNull ConstraintLayout horizontalTextOnlyPromoContainer,
      @NonNull LivePulseView livePulse, @NonNull MaterialTextView liveText,
      @NonNull ImageView pageTypeIndicator, @NonNull LinearLayout pageTypeIndicatorContainer,
      @NonNull TextView title, @NonNull Barrier titleBadgeBarrier,
      @NonNull ConstraintLayout titleBadgeContainer,
      @NonNull RubikTopicContainerBinding topicContainer) {
    this.rootView = rootView;
    this.breakingBadge = breakingBadge;
    this.duration = duration;
    this.horizontalTextOnlyPromoContainer = horizontalTextOnlyPromoContainer;
    this.livePulse = livePulse;
    this.liveText = liveText;
    this.pageTypeIndicator = pageTypeIndicator;
    this.pageTypeIndicatorContainer = pageTypeIndicatorContainer;
    this.title = title;
    this.titleBadgeBarrier = titleBadgeBarrier;
    this.titleBadgeContainer = titleBadgeContainer;
    this.topicContainer = topicContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikHcHorizontalTextOnlyPromoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so on a null result the break carries that id to the
    // error below. With breaking_badge and duration found but live_pulse missing, the exception
    // names live_pulse and nothing after it is searched.
    missingId: {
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

      // The root cast is reused for the container field; this step sets no id and cannot break.
      ConstraintLayout horizontalTextOnlyPromoContainer = (ConstraintLayout) rootView;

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
      LinearLayout pageTypeIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageTypeIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_badge_barrier;
      // Typed lookup: a view of another class under this id throws ClassCastException on
      // assignment instead of breaking to the missing-id path.
      Barrier titleBadgeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBadgeBarrier == null) {
        break missingId;
      }

      id = R.id.title_badge_container;
      ConstraintLayout titleBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBadgeContainer == null) {
        break missingId;
      }

      id = R.id.topic_container;
      View topicContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicContainer == null) {
        break missingId;
      }
      // The nested bind runs its own checks; an exception from it leaves this method before the
      // outer binding is created.
      RubikTopicContainerBinding binding_topicContainer = RubikTopicContainerBinding.bind(topicContainer);

      return new RubikHcHorizontalTextOnlyPromoLayoutBinding((ConstraintLayout) rootView,
          breakingBadge, duration, horizontalTextOnlyPromoContainer, livePulse, liveText,
          pageTypeIndicator, pageTypeIndicatorContainer, title, titleBadgeBarrier,
          titleBadgeContainer, binding_topicContainer);
    }
    // Only reached after a break; the id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RubikHcHorizontalTextOnlyPromoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller adds the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikHcHorizontalTextOnlyPromoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens via addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rubik_hc_horizontal_text_only_promo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
