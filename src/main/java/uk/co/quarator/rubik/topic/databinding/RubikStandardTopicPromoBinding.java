/*
 * Gives typed access to the views of the rubik_standard_topic_promo layout, which has eight
 * required children plus a root that serves as the outer container. Both inflate overloads build
 * the layout and pass its root to bind. bind looks up each child by id in a fixed order, then
 * builds the immutable holder. The first child it cannot find stops binding with an exception that
 * names that child's id. A root that is not a ConstraintLayout fails earlier, when bind casts it.
 */
package uk.co.quarator.rubik.topic.databinding;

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

import uk.co.quarator.rubik.topic.R;

public final class RubikStandardTopicPromoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout promoContainer;

  @NonNull
  public final TextView promoDivider;

  @NonNull
  public final ImageView promoImageview;

  @NonNull
  public final TextView promoIntro;

  /**
   * This nested container is looked up by id like the text views, so it has to be a descendant of
   * the root for binding to succeed.
   */
  @NonNull
  public final ConstraintLayout promoSectionContainer;

  @NonNull
  public final TextView promoSectionTag;

  /**
   * This is also a required lookup, so removing its id from the layout makes every bind fail.
   */
  @NonNull
  public final ConstraintLayout promoTextContainer;

  @NonNull
  public final TextView promoTimestamp;

  @NonNull
  public final TextView promoTitle;

  public RubikStandardTopicPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout promoContainer, @NonNull TextView promoDivider,
      @NonNull ImageView promoImageview, @NonNull TextView promoIntro,
      @NonNull ConstraintLayout promoSectionContainer, @NonNull TextView promoSectionTag,
      @NonNull ConstraintLayout promoTextContainer, @NonNull TextView promoTimestamp,
      @NonNull TextView promoTitle) {
    this.rootView = rootView;
    this.promoContainer = promoContainer;
    this.promoDivider = promoDivider;
    this.promoImageview = promoImageview;
    this.promoIntro = promoIntro;
    this.promoSectionContainer = promoSectionContainer;
    this.promoSectionTag = promoSectionTag;
    this.promoTextContainer = promoTextContainer;
    this.promoTimestamp = promoTimestamp;
    this.promoTitle = promoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikStandardTopicPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikStandardTopicPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below. parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.rubik_standard_topic_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikStandardTopicPromoBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // instead of the missing-view message.
      ConstraintLayout promoContainer = (ConstraintLayout) rootView;

      // The lookups run in this order and stop at the first miss. For example, if promo_divider
      // exists but promo_imageview does not, id keeps promo_imageview, and the remaining six
      // lookups are skipped.
      id = R.id.promo_divider;
      TextView promoDivider = ViewBindings.findChildViewById(rootView, id);
      if (promoDivider == null) {
        break missingId;
      }

      id = R.id.promo_imageview;
      ImageView promoImageview = ViewBindings.findChildViewById(rootView, id);
      if (promoImageview == null) {
        break missingId;
      }

      id = R.id.promo_intro;
      TextView promoIntro = ViewBindings.findChildViewById(rootView, id);
      if (promoIntro == null) {
        break missingId;
      }

      id = R.id.promo_section_container;
      ConstraintLayout promoSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoSectionContainer == null) {
        break missingId;
      }

      id = R.id.promo_section_tag;
      TextView promoSectionTag = ViewBindings.findChildViewById(rootView, id);
      if (promoSectionTag == null) {
        break missingId;
      }

      id = R.id.promo_text_container;
      ConstraintLayout promoTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoTextContainer == null) {
        break missingId;
      }

      id = R.id.promo_timestamp;
      TextView promoTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (promoTimestamp == null) {
        break missingId;
      }

      id = R.id.promo_title;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      return new RubikStandardTopicPromoBinding((ConstraintLayout) rootView, promoContainer,
          promoDivider, promoImageview, promoIntro, promoSectionContainer, promoSectionTag,
          promoTextContainer, promoTimestamp, promoTitle);
    }
    // The id left by the failing step is turned into a package:type/entry name, for example one
    // ending in id/promo_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
