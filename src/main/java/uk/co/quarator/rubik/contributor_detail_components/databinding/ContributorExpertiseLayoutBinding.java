/*
 * Gives typed access to the expertise row layout: a ConstraintLayout root with a chevron ImageView
 * and a text TextView. inflate() builds the layout and passes the root to bind(), which looks up
 * both children by id in turn and wraps them with the root, or throws a NullPointerException
 * naming the first id it could not find.
 */
package uk.co.quarator.rubik.contributor_detail_components.databinding;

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

import uk.co.quarator.rubik.contributor_detail_components.R;

public final class ContributorExpertiseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView expertiseItemChevron;

  @NonNull
  public final TextView expertiseItemText;

  public ContributorExpertiseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expertiseItemChevron, @NonNull TextView expertiseItemText) {
    this.rootView = rootView;
    this.expertiseItemChevron = expertiseItemChevron;
    this.expertiseItemText = expertiseItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributorExpertiseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributorExpertiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; a true attachToParent needs a non-null parent,
    // as the view is added to it by hand.
    View root = inflater.inflate(R.layout.contributor_expertise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributorExpertiseLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the shared error below.
    int id;
    missingId: {
      // The chevron is checked first, so if both children are absent the error names only
      // expertise_item_chevron.
      id = R.id.expertise_item_chevron;
      ImageView expertiseItemChevron = ViewBindings.findChildViewById(rootView, id);
      if (expertiseItemChevron == null) {
        break missingId;
      }

      // Overwriting id before each lookup keeps it pointing at the view just tried, which is what
      // the error path reads.
      id = R.id.expertise_item_text;
      TextView expertiseItemText = ViewBindings.findChildViewById(rootView, id);
      if (expertiseItemText == null) {
        break missingId;
      }

      return new ContributorExpertiseLayoutBinding((ConstraintLayout) rootView,
          expertiseItemChevron, expertiseItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
