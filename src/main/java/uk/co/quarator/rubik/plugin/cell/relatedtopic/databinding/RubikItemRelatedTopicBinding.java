/*
 * Gives typed access to the single title text view of the related-topic item. inflate adds the
 * layout's views into the caller's parent and binds that parent, so getRoot() is the parent; bind
 * then looks up the title by id.
 */
package uk.co.quarator.rubik.plugin.cell.relatedtopic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.plugin.cell.relatedtopic.R;

public final class RubikItemRelatedTopicBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView relatedTopicTitle;

  public RubikItemRelatedTopicBinding(@NonNull View rootView,
      @NonNull TextView relatedTopicTitle) {
    this.rootView = rootView;
    this.relatedTopicTitle = relatedTopicTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikItemRelatedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rubik_item_related_topic, parent);
    return bind(parent);
  }

  @NonNull
  public static RubikItemRelatedTopicBinding bind(@NonNull View rootView) {
    int id = R.id.related_topic_title;
    TextView relatedTopicTitle = ViewBindings.findChildViewById(rootView, id);
    // With only one view to find, a plain check replaces the labelled block; the message names
    // related_topic_title through its resource name.
    if (relatedTopicTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RubikItemRelatedTopicBinding(rootView, relatedTopicTitle);
  }
}
