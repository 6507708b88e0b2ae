/*
 * Gives callers typed access to the section-title row: its chevron image, its title text and the
 * ConstraintLayout at its root. Both inflate overloads build the tree from
 * R.layout.rubik_item_section_title and pass its root to bind. bind finds each child by id and
 * either returns a filled binding or throws an exception naming the id it could not find.
 */
package uk.co.quarator.rubik.plugin.cell.index.header.databinding;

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

import uk.co.quarator.rubik.plugin.cell.index.header.R;

public final class RubikItemSectionTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView digestChevron;

  @NonNull
  public final ConstraintLayout sectionTitleLayout;

  @NonNull
  public final TextView titleItemName;

  public RubikItemSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView digestChevron, @NonNull ConstraintLayout sectionTitleLayout,
      @NonNull TextView titleItemName) {
    this.rootView = rootView;
    this.digestChevron = digestChevron;
    this.sectionTitleLayout = sectionTitleLayout;
    this.titleItemName = titleItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is left unattached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the row itself rather than the
    // parent; attaching, when asked for, is done just below.
    View root = inflater.inflate(R.layout.rubik_item_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikItemSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the first missing view; for example, a found
    // chevron with an absent title gives a message naming title_item_name.
    missingId: {
      id = R.id.digest_chevron;
      ImageView digestChevron = ViewBindings.findChildViewById(rootView, id);
      if (digestChevron == null) {
        break missingId;
      }

      // The root doubles as sectionTitleLayout, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout sectionTitleLayout = (ConstraintLayout) rootView;

      id = R.id.title_item_name;
      TextView titleItemName = ViewBindings.findChildViewById(rootView, id);
      if (titleItemName == null) {
        break missingId;
      }

      return new RubikItemSectionTitleBinding((ConstraintLayout) rootView, digestChevron,
          sectionTitleLayout, titleItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
