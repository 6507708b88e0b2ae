/*
 * Holds typed references to the views of the horizontal byline layout. These are a
 * ConstraintLayout root with a bottom Space, the contributor image and a plain View behind it,
 * name and role TextViews, and a FrameLayout for the show-more control. inflate builds the tree
 * from the layout resource and hands it to bind, and bind can also be called directly on an
 * existing tree. bind checks six children by id in a fixed order and throws on the first one
 * missing, so a binding it returns holds no null field.
 */
package uk.co.quarator.rubik.plugin.cell.byline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.plugin.cell.byline.R;

public final class RubikHorizontalBylineLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space contributorBottomSpacing;

  @NonNull
  public final ImageView contributorImage;

  /**
   * This field is typed as a plain View, so any view class that carries this id satisfies the
   * lookup.
   */
  @NonNull
  public final View contributorImageBackdrop;

  @NonNull
  public final TextView contributorName;

  @NonNull
  public final TextView contributorRole;

  @NonNull
  public final FrameLayout contributorShowMoreContainer;

  public RubikHorizontalBylineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space contributorBottomSpacing, @NonNull ImageView contributorImage,
      @NonNull View contributorImageBackdrop, @NonNull TextView contributorName,
      @NonNull TextView contributorRole, @NonNull FrameLayout contributorShowMoreContainer) {
    this.rootView = rootView;
    this.contributorBottomSpacing = contributorBottomSpacing;
    this.contributorImage = contributorImage;
    this.contributorImageBackdrop = contributorImageBackdrop;
    this.contributorName = contributorName;
    this.contributorRole = contributorRole;
    this.contributorShowMoreContainer = contributorShowMoreContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikHorizontalBylineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root has no parent to resolve its layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikHorizontalBylineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. With true, the inflater would return the
    // parent instead of the layout root, so the root is added here and bind still gets the root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rubik_horizontal_byline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikHorizontalBylineLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root is not cast before the lookups, so a root of the wrong type only shows up at
      // construction below, as a ClassCastException after all six children are found.
      id = R.id.contributor_bottom_spacing;
      Space contributorBottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (contributorBottomSpacing == null) {
        break missingId;
      }

      id = R.id.contributor_image;
      ImageView contributorImage = ViewBindings.findChildViewById(rootView, id);
      if (contributorImage == null) {
        break missingId;
      }

      id = R.id.contributor_image_backdrop;
      View contributorImageBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (contributorImageBackdrop == null) {
        break missingId;
      }

      id = R.id.contributor_name;
      TextView contributorName = ViewBindings.findChildViewById(rootView, id);
      if (contributorName == null) {
        break missingId;
      }

      id = R.id.contributor_role;
      TextView contributorRole = ViewBindings.findChildViewById(rootView, id);
      if (contributorRole == null) {
        break missingId;
      }

      id = R.id.contributor_show_more_container;
      FrameLayout contributorShowMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (contributorShowMoreContainer == null) {
        break missingId;
      }

      return new RubikHorizontalBylineLayoutBinding((ConstraintLayout) rootView,
          contributorBottomSpacing, contributorImage, contributorImageBackdrop, contributorName,
          contributorRole, contributorShowMoreContainer);
    }
    // For example, if contributor_image and contributor_name are both absent, id was last set to
    // contributor_image's id before the break. The message names only that view, and
    // getResourceName gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
