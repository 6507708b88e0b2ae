/*
 * Gives typed access to the children of rubik_topic_upsell_layout: a heading, body text, an image
 * and a text view used as the button. The inflate overloads create the view tree and pass its root
 * to bind, which checks that each child exists and packs them with the root into an immutable
 * holder whose getRoot returns that root. A missing child is reported by resource name through a
 * NullPointerException raised from bind.
 */
package uk.co.quarator.android.topic_upsell_component.databinding;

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

import uk.co.quarator.android.topic_upsell_component.R;

public final class RubikTopicUpsellLayoutBinding implements ViewBinding {
  /** The root view of this binding. */
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Same object as rootLayout, because bind passes the root view for both parameters.
   */
  @NonNull
  public final ConstraintLayout rubikTopicUpsellContainer;
  @NonNull
  public final TextView topicUpsellBody;
  @NonNull
  public final TextView topicUpsellButton;
  @NonNull
  public final TextView topicUpsellHeading;
  @NonNull
  public final ImageView topicUpsellImage;

  public RubikTopicUpsellLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rubikTopicUpsellContainer, @NonNull TextView topicUpsellBody,
      @NonNull TextView topicUpsellButton, @NonNull TextView topicUpsellHeading,
      @NonNull ImageView topicUpsellImage) {
    this.rootLayout = rootLayout;
    this.rubikTopicUpsellContainer = rubikTopicUpsellContainer;
    this.topicUpsellBody = topicUpsellBody;
    this.topicUpsellButton = topicUpsellButton;
    this.topicUpsellHeading = topicUpsellHeading;
    this.topicUpsellImage = topicUpsellImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RubikTopicUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout attributes declared on the root element are not turned into
    // layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikTopicUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here; a non-null parent only shapes the layout params
    // and addView does the attaching, which is why attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.rubik_topic_upsell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikTopicUpsellLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than with the missing-view error below.
    missingId: {
      // The root view doubles as the upsell container.
      ConstraintLayout rubikTopicUpsellContainer = (ConstraintLayout) rootView;

      // id is reassigned ahead of every lookup so that after a break it still names the child not
      // found; for example, if only the button is absent, the block exits at the second lookup
      // with id holding topicUpsellButton.
      id = R.TopicUpsellViewIds.topicUpsellBody;
      TextView topicUpsellBody = ViewBindings.findChildViewById(rootView, id);
      if (topicUpsellBody == null) {
        break missingId;
      }

      id = R.TopicUpsellViewIds.topicUpsellButton;
      TextView topicUpsellButton = ViewBindings.findChildViewById(rootView, id);
      if (topicUpsellButton == null) {
        break missingId;
      }

      id = R.TopicUpsellViewIds.topicUpsellHeading;
      TextView topicUpsellHeading = ViewBindings.findChildViewById(rootView, id);
      if (topicUpsellHeading == null) {
        break missingId;
      }

      id = R.TopicUpsellViewIds.topicUpsellImage;
      ImageView topicUpsellImage = ViewBindings.findChildViewById(rootView, id);
      if (topicUpsellImage == null) {
        break missingId;
      }

      return new RubikTopicUpsellLayoutBinding((ConstraintLayout) rootView,
          rubikTopicUpsellContainer, topicUpsellBody, topicUpsellButton, topicUpsellHeading,
          topicUpsellImage);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
