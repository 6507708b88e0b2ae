/*
 * Gives typed access to the social handle row layout: a ConstraintLayout root holding a chevron
 * ImageView and a text TextView. inflate() builds the layout and passes the root to bind(), which
 * looks up both children by id in order and returns a binding, or throws a NullPointerException
 * naming the first id not found.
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

public final class ContributorSocialhandleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView socialHandleItemChevron;

  @NonNull
  public final TextView socialHandleItemText;

  public ContributorSocialhandleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView socialHandleItemChevron, @NonNull TextView socialHandleItemText) {
    this.rootView = rootView;
    this.socialHandleItemChevron = socialHandleItemChevron;
    this.socialHandleItemText = socialHandleItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributorSocialhandleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributorSocialhandleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters since attachToRoot is false; the view is attached by
    // hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.contributor_socialhandle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributorSocialhandleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the shared error below.
    int id;
    missingId: {
      // If the chevron lookup returns null, id still holds social_handle_item_chevron and the text
      // view is never searched for.
      id = R.id.social_handle_item_chevron;
      ImageView socialHandleItemChevron = ViewBindings.findChildViewById(rootView, id);
      if (socialHandleItemChevron == null) {
        break missingId;
      }

      id = R.id.social_handle_item_text;
      TextView socialHandleItemText = ViewBindings.findChildViewById(rootView, id);
      if (socialHandleItemText == null) {
        break missingId;
      }

      return new ContributorSocialhandleLayoutBinding((ConstraintLayout) rootView,
          socialHandleItemChevron, socialHandleItemText);
    }
    // getResourceName turns the int id back into its qualified resource name, so the message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
