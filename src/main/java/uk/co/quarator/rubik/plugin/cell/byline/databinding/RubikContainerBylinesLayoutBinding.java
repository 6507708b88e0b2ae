/*
 * Holds typed references to the views of the container bylines layout: a LinearLayout root with a
 * Space and two FrameLayouts for the first and second contributor. Callers either use inflate,
 * which builds the tree from the layout resource and then calls bind, or call bind on a tree they
 * already have. bind looks up each child by id and throws before returning if one is missing, so
 * every field of a binding it returns is set.
 */
package uk.co.quarator.rubik.plugin.cell.byline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.plugin.cell.byline.R;

public final class RubikContainerBylinesLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field refers to the same LinearLayout as rootView, because bind casts the root for it
   * instead of looking up a child.
   */
  @NonNull
  public final LinearLayout bylineContainer;

  @NonNull
  public final Space bylineContainerContributorSpacing;

  @NonNull
  public final FrameLayout firstContributor;

  @NonNull
  public final FrameLayout secondContributor;

  public RubikContainerBylinesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bylineContainer,
      @NonNull Space bylineContainerContributorSpacing, @NonNull FrameLayout firstContributor,
      @NonNull FrameLayout secondContributor) {
    this.rootView = rootView;
    this.bylineContainer = bylineContainer;
    this.bylineContainerContributorSpacing = bylineContainerContributorSpacing;
    this.firstContributor = firstContributor;
    this.secondContributor = secondContributor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikContainerBylinesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root has no parent to resolve its layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikContainerBylinesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand, so bind
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rubik_container_bylines_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikContainerBylinesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout, and that error is
      // not turned into the missing-view message.
      LinearLayout bylineContainer = (LinearLayout) rootView;

      id = R.id.byline_container_contributor_spacing;
      Space bylineContainerContributorSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bylineContainerContributorSpacing == null) {
        break missingId;
      }

      id = R.id.firstContributor;
      FrameLayout firstContributor = ViewBindings.findChildViewById(rootView, id);
      if (firstContributor == null) {
        break missingId;
      }

      id = R.id.secondContributor;
      FrameLayout secondContributor = ViewBindings.findChildViewById(rootView, id);
      if (secondContributor == null) {
        break missingId;
      }

      return new RubikContainerBylinesLayoutBinding((LinearLayout) rootView, bylineContainer,
          bylineContainerContributorSpacing, firstContributor, secondContributor);
    }
    // If both contributors are absent, the break happens at the first contributor's lookup.
    // getResourceName turns that int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
