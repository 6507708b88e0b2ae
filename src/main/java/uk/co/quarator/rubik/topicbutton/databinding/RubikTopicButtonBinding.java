/*
 * Gives typed access to the views of the rubik_topic_button layout: an icon inside a frame, a
 * progress spinner and a text label, all under a ConstraintLayout root. The inflate overloads
 * build the layout and hand its root to bind. bind finds the four children by id and then builds
 * the immutable holder. Unlike the promo bindings, the root is cast only after every lookup
 * succeeds.
 */
package uk.co.quarator.rubik.topicbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.topicbutton.R;

public final class RubikTopicButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final ProgressBar buttonSpinner;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final FrameLayout iconContainer;

  /**
   * This is the same object as rootView, because bind takes it from the root.
   */
  @NonNull
  public final ConstraintLayout topicFollowButton;

  public RubikTopicButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonIcon,
      @NonNull ProgressBar buttonSpinner, @NonNull TextView buttonText,
      @NonNull FrameLayout iconContainer, @NonNull ConstraintLayout topicFollowButton) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonSpinner = buttonSpinner;
    this.buttonText = buttonText;
    this.iconContainer = iconContainer;
    this.topicFollowButton = topicFollowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikTopicButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikTopicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below attaches only when asked to, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.rubik_topic_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikTopicButtonBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its id.
    int id;
    // If button_icon and button_spinner are found but button_text is not, id holds button_text
    // when the block breaks, and icon_container is never looked up.
    missingId: {
      id = R.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_spinner;
      ProgressBar buttonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpinner == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.icon_container;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // The cast comes after the four lookups, so a root of the wrong type is reported only once
      // every child has been found. A missing child is reported first.
      ConstraintLayout topicFollowButton = (ConstraintLayout) rootView;

      return new RubikTopicButtonBinding((ConstraintLayout) rootView, buttonIcon, buttonSpinner,
          buttonText, iconContainer, topicFollowButton);
    }
    // The message names the first missing id in the order of the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
