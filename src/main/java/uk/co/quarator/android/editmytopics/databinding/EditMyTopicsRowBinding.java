/*
 * Wraps one inflated topic row, a ConstraintLayout holding an add/remove icon, a divider, title
 * and hint texts, an inner container and a reorder handle, in a holder of typed view references.
 * Each inflate method inflates the row layout detached and hands the root to bind. bind looks
 * every child up once by id, so callers can use the public fields instead of repeated lookups. A
 * layout without one of these ids makes bind throw rather than return a partial holder.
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

public final class EditMyTopicsRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addRemoveFollowItem;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView editMyTopicTitleText;

  @NonNull
  public final TextView editMyTopicsHint;

  @NonNull
  public final ConstraintLayout followItemContainer;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child, so no id is
   * checked for this field.
   */
  @NonNull
  public final ConstraintLayout followItemRow;

  @NonNull
  public final ImageView followsReorder;

  public EditMyTopicsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addRemoveFollowItem, @NonNull View divider,
      @NonNull TextView editMyTopicTitleText, @NonNull TextView editMyTopicsHint,
      @NonNull ConstraintLayout followItemContainer, @NonNull ConstraintLayout followItemRow,
      @NonNull ImageView followsReorder) {
    this.rootView = rootView;
    this.addRemoveFollowItem = addRemoveFollowItem;
    this.divider = divider;
    this.editMyTopicTitleText = editMyTopicTitleText;
    this.editMyTopicsHint = editMyTopicsHint;
    this.followItemContainer = followItemContainer;
    this.followItemRow = followItemRow;
    this.followsReorder = followsReorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMyTopicsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind runs on the row itself, then adds the row to parent
   * when asked; parent still supplies layout parameters during inflation. With attachToParent
   * true, parent must be non-null or addView fails.
   */
  @NonNull
  public static EditMyTopicsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_my_topics_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMyTopicsRowBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup returns null and control breaks out of the
    // labelled block, id names the view that was missing; for example a row without a divider
    // leaves id equal to R.id.divider.
    int id;
    missingId: {
      id = R.id.add_remove_follow_item;
      ImageView addRemoveFollowItem = ViewBindings.findChildViewById(rootView, id);
      if (addRemoveFollowItem == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_my_topic_title_text;
      TextView editMyTopicTitleText = ViewBindings.findChildViewById(rootView, id);
      if (editMyTopicTitleText == null) {
        break missingId;
      }

      id = R.id.edit_my_topics_hint;
      TextView editMyTopicsHint = ViewBindings.findChildViewById(rootView, id);
      if (editMyTopicsHint == null) {
        break missingId;
      }

      id = R.id.follow_item_container;
      ConstraintLayout followItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (followItemContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails here with a ClassCastException
      // before the reorder lookup runs.
      ConstraintLayout followItemRow = (ConstraintLayout) rootView;

      id = R.id.follows_reorder;
      ImageView followsReorder = ViewBindings.findChildViewById(rootView, id);
      if (followsReorder == null) {
        break missingId;
      }

      return new EditMyTopicsRowBinding((ConstraintLayout) rootView, addRemoveFollowItem, divider,
          editMyTopicTitleText, editMyTopicsHint, followItemContainer, followItemRow,
          followsReorder);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
