/*
 * Binds the topic container layout, which holds a divider, a timestamp and a topic link; the large
 * promo binding also uses it as a nested part. The inflate methods build the layout and pass its
 * root to bind. Bind looks up the three children in order and throws with the resource name of the
 * first one it cannot find.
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

import uk.co.quarator.rubik.hierarchicalcollection.R;
import uk.co.quarator.rubik.hierarchicalcollection.R;

public final class RubikTopicContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView topicLink;

  public RubikTopicContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView divider,
      @NonNull TextView timestamp, @NonNull TextView topicLink) {
    this.rootView = rootView;
    this.divider = divider;
    this.timestamp = timestamp;
    this.topicLink = topicLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikTopicContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikTopicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The view is added to it separately, and only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rubik_topic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikTopicContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order (divider, then timestamp, then topic link), so when several
    // views are missing only the first of them is reported.
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.topic_link;
      TextView topicLink = ViewBindings.findChildViewById(rootView, id);
      if (topicLink == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout, even when all
      // three children were found.
      return new RubikTopicContainerBinding((ConstraintLayout) rootView, divider, timestamp,
          topicLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
