/*
 * Holds typed references to the views of one search result row: a divider, an add/remove icon,
 * hint and title texts and an inner container, all inside a ConstraintLayout root. The inflate
 * overloads inflate the search row layout unattached and pass it to bind. bind finds each child by
 * id in a fixed order and builds the holder only when all of them are present.
 */
package uk.co.quarator.android.editmytopics.databinding;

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

import uk.co.quarator.android.editmytopics.R;

public final class EditMyTopicsSearchRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView searchAddRemoveFollowItem;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final ConstraintLayout searchItemContainer;

  /**
   * Not a child view: bind fills it with the root itself, so searchRow and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout searchRow;

  @NonNull
  public final TextView searchTopicTitleText;

  public EditMyTopicsSearchRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView searchAddRemoveFollowItem, @NonNull TextView searchHint,
      @NonNull ConstraintLayout searchItemContainer, @NonNull ConstraintLayout searchRow,
      @NonNull TextView searchTopicTitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.searchAddRemoveFollowItem = searchAddRemoveFollowItem;
    this.searchHint = searchHint;
    this.searchItemContainer = searchItemContainer;
    this.searchRow = searchRow;
    this.searchTopicTitleText = searchTopicTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMyTopicsSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and added by hand afterwards, so the
   * returned binding wraps the row rather than parent; a null parent with attachToParent true
   * throws at addView.
   */
  @NonNull
  public static EditMyTopicsSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_my_topics_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMyTopicsSearchRowBinding bind(@NonNull View rootView) {
    // Records the id being searched; the first null result breaks out with this value, so the
    // exception names only the earliest missing view in the order divider, add/remove icon, hint,
    // container, title.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.search_add_remove_follow_item;
      ImageView searchAddRemoveFollowItem = ViewBindings.findChildViewById(rootView, id);
      if (searchAddRemoveFollowItem == null) {
        break missingId;
      }

      id = R.id.search_hint;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.search_item_container;
      ConstraintLayout searchItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchItemContainer == null) {
        break missingId;
      }

      // Casting the root here means a root of another type fails with ClassCastException before
      // the title lookup runs.
      ConstraintLayout searchRow = (ConstraintLayout) rootView;

      id = R.id.search_topic_title_text;
      TextView searchTopicTitleText = ViewBindings.findChildViewById(rootView, id);
      if (searchTopicTitleText == null) {
        break missingId;
      }

      return new EditMyTopicsSearchRowBinding((ConstraintLayout) rootView, divider,
          searchAddRemoveFollowItem, searchHint, searchItemContainer, searchRow,
          searchTopicTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
