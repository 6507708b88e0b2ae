/*
 * Holds typed references to the post heading layout: a ConstraintLayout root containing a
 * BylineComponent plus subtitle, time and title texts. inflate loads view_heading into an optional
 * parent and passes the root to bind, which resolves all four children in order and throws naming
 * the first missing id. The byline is typed as BylineComponent, so the view with id heading_byline
 * must be of that class, or the assignment in bind throws ClassCastException.
 */
package uk.co.quarator.rubik.postheading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.postheading.BylineComponent;
import uk.co.quarator.rubik.postheading.R;

public final class ViewHeadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BylineComponent headingByline;

  @NonNull
  public final TextView headingSubtitle;

  @NonNull
  public final TextView headingTime;

  @NonNull
  public final TextView headingTitle;

  public ViewHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BylineComponent headingByline, @NonNull TextView headingSubtitle,
      @NonNull TextView headingTime, @NonNull TextView headingTitle) {
    this.rootView = rootView;
    this.headingByline = headingByline;
    this.headingSubtitle = headingSubtitle;
    this.headingTime = headingTime;
    this.headingTitle = headingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without any layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The addView below does the attaching and needs
    // parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // Because the byline is looked up first, a layout lacking both it and the title reports
      // heading_byline.
      id = R.id.heading_byline;
      BylineComponent headingByline = ViewBindings.findChildViewById(rootView, id);
      if (headingByline == null) {
        break missingId;
      }

      id = R.id.heading_subtitle;
      TextView headingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headingSubtitle == null) {
        break missingId;
      }

      id = R.id.heading_time;
      TextView headingTime = ViewBindings.findChildViewById(rootView, id);
      if (headingTime == null) {
        break missingId;
      }

      id = R.id.heading_title;
      TextView headingTitle = ViewBindings.findChildViewById(rootView, id);
      if (headingTitle == null) {
        break missingId;
      }

      // Any root type other than ConstraintLayout throws ClassCastException at this cast.
      return new ViewHeadingBinding((ConstraintLayout) rootView, headingByline, headingSubtitle,
          headingTime, headingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
