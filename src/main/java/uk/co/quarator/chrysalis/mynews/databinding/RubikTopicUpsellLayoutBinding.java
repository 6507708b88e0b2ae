/*
 * Gives typed access to the views of the rubik_topic_upsell_layout resource. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the four child views by ID
 * and throws a NullPointerException naming the first ID it cannot find. If all four are found, it
 * returns an instance whose root view also serves as the container field.
 */
package uk.co.quarator.chrysalis.mynews.databinding;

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

import uk.co.quarator.chrysalis.mynews.R;

public final class RubikTopicUpsellLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public RubikTopicUpsellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rubikTopicUpsellContainer, @NonNull TextView topicUpsellBody,
      @NonNull TextView topicUpsellButton, @NonNull TextView topicUpsellHeading,
      @NonNull ImageView topicUpsellImage) {
    this.rootView = rootView;
    this.rubikTopicUpsellContainer = rubikTopicUpsellContainer;
    this.topicUpsellBody = topicUpsellBody;
    this.topicUpsellButton = topicUpsellButton;
    this.topicUpsellHeading = topicUpsellHeading;
    this.topicUpsellImage = topicUpsellImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikTopicUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikTopicUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below still lets a given parent supply layout
    // parameters, while attaching happens only when asked. A true attachToParent needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.rubik_topic_upsell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikTopicUpsellLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. So a break out of this labelled block
    // leaves id holding the first missing ID, and the code after the block turns that ID into a
    // resource name for the exception message.
    missingId: {
      // The root itself is the container, so the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      ConstraintLayout rubikTopicUpsellContainer = (ConstraintLayout) rootView;

      id = R.id.topicUpsellBody;
      TextView topicUpsellBody = ViewBindings.findChildViewById(rootView, id);
      if (topicUpsellBody == null) {
        break missingId;
      }

      id = R.id.topicUpsellButton;
      TextView topicUpsellButton = ViewBindings.findChildViewById(rootView, id);
      if (topicUpsellButton == null) {
        break missingId;
      }

      id = R.id.topicUpsellHeading;
      TextView topicUpsellHeading = ViewBindings.findChildViewById(rootView, id);
      if (topicUpsellHeading == null) {
        break missingId;
      }

      id = R.id.topicUpsellImage;
      ImageView topicUpsellImage = ViewBindings.findChildViewById(rootView, id);
      if (topicUpsellImage == null) {
        break missingId;
      }

      return new RubikTopicUpsellLayoutBinding((ConstraintLayout) rootView,
          rubikTopicUpsellContainer, topicUpsellBody, topicUpsellButton, topicUpsellHeading,
          topicUpsellImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
