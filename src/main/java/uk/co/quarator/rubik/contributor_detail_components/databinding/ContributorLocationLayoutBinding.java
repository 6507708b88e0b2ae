/*
 * Gives typed access to the location row layout: a ConstraintLayout root with a heading TextView
 * and a text TextView. inflate() builds the layout and passes the root to bind(), which finds both
 * children by id in order and wraps them with the root, or throws a NullPointerException naming
 * the first id it could not find.
 */
package uk.co.quarator.rubik.contributor_detail_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.contributor_detail_components.R;

public final class ContributorLocationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView locationItemHeading;

  @NonNull
  public final TextView locationItemText;

  public ContributorLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView locationItemHeading, @NonNull TextView locationItemText) {
    this.rootView = rootView;
    this.locationItemHeading = locationItemHeading;
    this.locationItemText = locationItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributorLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributorLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout parameters; attaching happens by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contributor_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributorLocationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the shared error below.
    int id;
    missingId: {
      id = R.id.location_item_heading;
      TextView locationItemHeading = ViewBindings.findChildViewById(rootView, id);
      if (locationItemHeading == null) {
        break missingId;
      }

      // Reaching here means the heading was found, so a failure from this point gives a message
      // ending in id/location_item_text.
      id = R.id.location_item_text;
      TextView locationItemText = ViewBindings.findChildViewById(rootView, id);
      if (locationItemText == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ContributorLocationLayoutBinding((ConstraintLayout) rootView, locationItemHeading,
          locationItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
