/*
 * Builds typed references to the rubik_link_topic_promo layout: the root container and two text
 * views for section and title. inflate creates the view tree and passes it to bind. bind requires
 * both text views by id and throws, naming the first one missing. The container field is the root
 * view itself, so it and rootView are the same object.
 */
package uk.co.quarator.rubik.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.topic.R;

public final class RubikLinkTopicPromoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linkPromoContainer;

  @NonNull
  public final TextView linkPromoSection;

  @NonNull
  public final TextView linkPromoTitle;

  public RubikLinkTopicPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linkPromoContainer, @NonNull TextView linkPromoSection,
      @NonNull TextView linkPromoTitle) {
    this.rootView = rootView;
    this.linkPromoContainer = linkPromoContainer;
    this.linkPromoSection = linkPromoSection;
    this.linkPromoTitle = linkPromoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikLinkTopicPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container layout params and attaches nothing; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikLinkTopicPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not the parent.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.rubik_link_topic_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikLinkTopicPromoBinding bind(@NonNull View rootView) {
    // id is assigned only at the two lookups. Each break follows one of them, so id is always set
    // when the error path reads it.
    int id;
    missingId: {
      // The root serves as the container, so it has no lookup. A root of another type throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout linkPromoContainer = (ConstraintLayout) rootView;

      id = R.id.link_promo_section;
      TextView linkPromoSection = ViewBindings.findChildViewById(rootView, id);
      if (linkPromoSection == null) {
        break missingId;
      }

      id = R.id.link_promo_title;
      TextView linkPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkPromoTitle == null) {
        break missingId;
      }

      // Both text views were found here, and the first two arguments are the same root object.
      return new RubikLinkTopicPromoBinding((ConstraintLayout) rootView, linkPromoContainer,
          linkPromoSection, linkPromoTitle);
    }
    // For example, a missing link_promo_title leaves id at R.id.link_promo_title, and the message
    // ends with its package:id/link_promo_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
