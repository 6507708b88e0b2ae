/*
 * Gives typed access to the children of rubik_hc_horizontal_promo_layout: a ConstraintLayout with
 * an image, title, duration, live and breaking badges, a page-type indicator and a nested topic
 * section. Control runs from inflate to bind. bind resolves every required child by id, binds the
 * topic view into its own RubikTopicContainerBinding and returns one binding whose fields are
 * final. A layout missing any listed id makes bind throw rather than return.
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

public final class RubikHcHorizontalPromoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout badgesContainer;

  @NonNull
  public final MaterialTextView breakingBadge;

  @NonNull
  public final TextView duration;

  /**
   * Same object as rootView: bind takes the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout horizontalPromoContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LivePulseView livePulse;

  @NonNull
  public final MaterialTextView liveText;

  @NonNull
  public final ImageView pageTypeIndicator;

  @NonNull
  public final ConstraintLayout pageTypeIndicatorContainer;

  @NonNull
  public final TextView title;

  /**
   * Holds a nested binding built from the topic_container child rather than the child view itself.
   */
  @NonNull
  public final RubikTopicContainerBinding topicContainer;

  public RubikHcHorizontalPromoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout badgesContainer, @NonNull MaterialTextView breakingBadge,
      @NonNull TextView duration, @NonNull ConstraintLayout horizontalPromoContainer,
      @NonNull ImageView image, @NonNull LivePulseView livePulse,
      @NonNull MaterialTextView liveText, @NonNull ImageView pageTypeIndicator,
      @NonNull ConstraintLayout pageTypeIndicatorContainer, @NonNull TextView title,
      @NonNull RubikTopicContainerBinding topicContainer) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.breakingBadge = breakingBadge;
    this.duration = duration;
    this.horizontalPromoContainer = horizontalPromoContainer;
    this.image = image;
    this.livePulse = livePulse;
    this.liveText = liveText;
    this.pageTypeIndicator = pageTypeIndicator;
    this.pageTypeIndicatorContainer = pageTypeIndicatorContainer;
    this.title = title;
    this.topicContainer = topicContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikHcHorizontalPromoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Shared failure path: every null lookup breaks out of this block with id set to the id just
    // tried, so only the first missing child is reported. If image is absent, id equals R.id.image
    // and the lookups after it never run.
    missingId: {
      id = R.id.badges_container;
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

      // Unconditional: the root is reused as the container, so no id is set and no break is
      // possible at this step.
      ConstraintLayout horizontalPromoContainer = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // title is resolved by its own id here; a child of another class under that id fails the
      // typed assignment with ClassCastException.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic_container;
      View topicContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicContainer == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind; anything it throws escapes this method before the
      // outer object is constructed.
      RubikTopicContainerBinding binding_topicContainer = RubikTopicContainerBinding.bind(topicContainer);

      return new RubikHcHorizontalPromoLayoutBinding((ConstraintLayout) rootView, badgesContainer,
          breakingBadge, duration, horizontalPromoContainer, image, livePulse, liveText,
          pageTypeIndicator, pageTypeIndicatorContainer, title, binding_topicContainer);
    }
    // getResourceName maps the numeric id back to its resource name, so the NullPointerException
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RubikHcHorizontalPromoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikHcHorizontalPromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional attach happens through addView next, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rubik_hc_horizontal_promo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
