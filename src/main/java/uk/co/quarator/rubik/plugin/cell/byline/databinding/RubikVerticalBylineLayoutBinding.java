/*
 * Holds typed references to the views of the vertical byline layout. These are a ConstraintLayout
 * root with the contributor image, a plain View behind it, name and role TextViews, and a
 * FrameLayout for the show-more control. Its children match the horizontal byline binding except
 * for the bottom Space. inflate builds the tree and passes it to bind, which finds five children
 * by id in order and throws on the first missing one, so no field of a binding it returns is null.
 */
package uk.co.quarator.rubik.plugin.cell.byline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.plugin.cell.byline.R;

public final class RubikVerticalBylineLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView contributorImage;

  @NonNull
  public final View contributorImageBackdrop;

  @NonNull
  public final TextView contributorName;

  @NonNull
  public final TextView contributorRole;

  @NonNull
  public final FrameLayout contributorShowMoreContainer;

  public RubikVerticalBylineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contributorImage, @NonNull View contributorImageBackdrop,
      @NonNull TextView contributorName, @NonNull TextView contributorRole,
      @NonNull FrameLayout contributorShowMoreContainer) {
    this.rootView = rootView;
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
  public static RubikVerticalBylineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikVerticalBylineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and then added here, so bind gets the layout
    // root and not the parent. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rubik_vertical_byline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikVerticalBylineLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the error reports: the image is checked first and the
      // show-more container last.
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

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all five lookups pass.
      return new RubikVerticalBylineLayoutBinding((ConstraintLayout) rootView, contributorImage,
          contributorImageBackdrop, contributorName, contributorRole, contributorShowMoreContainer);
    }
    // getResourceName turns the int id left by the break into its full resource name, which
    // becomes the text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
