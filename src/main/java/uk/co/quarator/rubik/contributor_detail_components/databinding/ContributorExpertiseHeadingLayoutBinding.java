/*
 * Gives typed access to the expertise heading layout, a FrameLayout root holding one required
 * TextView. inflate() builds the layout and passes the root to bind(), which looks the heading up
 * by id and either wraps both views in a binding or throws a NullPointerException naming the id it
 * could not find.
 */
package uk.co.quarator.rubik.contributor_detail_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.contributor_detail_components.R;

public final class ContributorExpertiseHeadingLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView expertiseItemHeading;

  public ContributorExpertiseHeadingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView expertiseItemHeading) {
    this.rootView = rootView;
    this.expertiseItemHeading = expertiseItemHeading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributorExpertiseHeadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributorExpertiseHeadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout parameters; the view is attached by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.contributor_expertise_heading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributorExpertiseHeadingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the shared error below.
    int id;
    missingId: {
      // id is set before the lookup so the error path below can report which view was absent.
      id = R.id.expertise_item_heading;
      TextView expertiseItemHeading = ViewBindings.findChildViewById(rootView, id);
      if (expertiseItemHeading == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ContributorExpertiseHeadingLayoutBinding((FrameLayout) rootView,
          expertiseItemHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
