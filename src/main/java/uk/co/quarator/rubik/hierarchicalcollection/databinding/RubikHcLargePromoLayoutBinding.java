/*
 * Wraps the views of the large promo layout in one object, so callers reach each child through a
 * typed field instead of repeated lookups. Both inflate methods create the layout and hand its
 * root to bind. Bind finds every required child by ID and binds the nested topic container through
 * its own binding. If any child is absent, it fails with an error that names that child. The root
 * view also serves as the large promo container, so those two fields hold the same object.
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
import uk.co.quarator.rubik.hierarchicalcollection.R;
import uk.co.quarator.rubik.hierarchicalcollection.util.LivePulseView;

/**
 * Holds only final references; the constructor sets every field once, and the binding keeps no
 * other state.
 */
public final class RubikHcLargePromoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout badgesContainer;

  @NonNull
  public final MaterialTextView breakingBadge;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ConstraintLayout imageviewContainer;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout largePromoContainer;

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
   * A nested binding rather than a view; its root is the view found under topic_container, and its
   * children are reached through it.
   */
  @NonNull
  public final RubikTopicContainerBinding topicContainer;

  public RubikHcLargePromoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout badgesContainer, @NonNull MaterialTextView breakingBadge,
      @NonNull TextView description, @NonNull TextView duration, @NonNull ImageView imageview,
      @NonNull ConstraintLayout imageviewContainer,
      @NonNull ConstraintLayout largePromoContainer, @NonNull LivePulseView livePulse,
      @NonNull MaterialTextView liveText, @NonNull ImageView pageTypeIndicator,
      @NonNull ConstraintLayout pageTypeIndicatorContainer, @NonNull TextView title,
      @NonNull RubikTopicContainerBinding topicContainer) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.breakingBadge = breakingBadge;
    this.description = description;
    this.duration = duration;
    this.imageview = imageview;
    this.imageviewContainer = imageviewContainer;
    this.largePromoContainer = largePromoContainer;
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
  public static RubikHcLargePromoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikHcLargePromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the inflater use the parent's layout
    // parameters without adding the view. Attachment is done separately below, so the new root,
    // not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.rubik_hc_large_promo_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikHcLargePromoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. The code after
    // the block therefore runs only when a view is missing, and id then holds the failing ID.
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

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imageview_container;
      ConstraintLayout imageviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageviewContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself is this container, and the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout largePromoContainer = (ConstraintLayout) rootView;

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
      // The nested bind does its own lookups. A child missing inside the topic container therefore
      // throws from that binding, naming its ID rather than one from this layout.
      RubikTopicContainerBinding binding_topicContainer = RubikTopicContainerBinding.bind(topicContainer);

      return new RubikHcLargePromoLayoutBinding((ConstraintLayout) rootView, badgesContainer,
          breakingBadge, description, duration, imageview, imageviewContainer,
          largePromoContainer, livePulse, liveText, pageTypeIndicator,
          pageTypeIndicatorContainer, title, binding_topicContainer);
    }
    // getResourceName turns the integer ID into its full resource name, in the form
    // package:id/title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
