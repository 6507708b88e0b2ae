/*
 * Gives typed access to the collection header layout, a ConstraintLayout root with title and
 * subtitle TextViews. The inflate overloads build the tree and pass its root to bind, which looks
 * up each child by id and returns a binding or throws naming the first id it missed.
 */
package uk.co.quarator.rubik.plugin.cell.collection.header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.plugin.cell.collection.header.R;

public final class RubikCollectionHeaderLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout collectionHeaderLayout;

  @NonNull
  public final TextView collectionHeaderSubtitle;

  @NonNull
  public final TextView collectionHeaderTitle;

  public RubikCollectionHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collectionHeaderLayout,
      @NonNull TextView collectionHeaderSubtitle, @NonNull TextView collectionHeaderTitle) {
    this.rootView = rootView;
    this.collectionHeaderLayout = collectionHeaderLayout;
    this.collectionHeaderSubtitle = collectionHeaderSubtitle;
    this.collectionHeaderTitle = collectionHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikCollectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikCollectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's layout params without attaching it;
    // addView attaches only when asked.
    View root = inflater.inflate(R.layout.rubik_collection_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikCollectionHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id sought, which the code
    // after the block reports. If the subtitle is found but the title is not, id equals
    // R.id.collection_header_title and the message names it.
    missingId: {
      ConstraintLayout collectionHeaderLayout = (ConstraintLayout) rootView;

      id = R.id.collection_header_subtitle;
      TextView collectionHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.collection_header_title;
      TextView collectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionHeaderTitle == null) {
        break missingId;
      }

      return new RubikCollectionHeaderLayoutBinding((ConstraintLayout) rootView,
          collectionHeaderLayout, collectionHeaderSubtitle, collectionHeaderTitle);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
