/*
 * Builds typed references to the rubik_av_topic_promo layout, a ConstraintLayout root holding
 * nested containers, image views and text views. inflate creates the view tree and passes it to
 * bind. bind looks up each child by id in a fixed order and either returns a binding with every
 * field filled or throws at the first missing view. promoContainer is not looked up: it is the
 * root view itself, so it and rootView refer to the same object.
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

public final class RubikAvTopicPromoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avTextContainer;

  @NonNull
  public final ConstraintLayout badgeContainer;

  @NonNull
  public final TextView mediaPromoDurationText;

  @NonNull
  public final ImageView mediaPromoIcon;

  @NonNull
  public final ConstraintLayout promoContainer;

  @NonNull
  public final TextView promoDivider;

  @NonNull
  public final ImageView promoImageview;

  @NonNull
  public final TextView promoMediaDivider;

  @NonNull
  public final TextView promoMediaText;

  @NonNull
  public final ConstraintLayout promoSectionContainer;

  @NonNull
  public final TextView promoSectionTag;

  @NonNull
  public final TextView promoTimestamp;

  @NonNull
  public final TextView promoTitle;

  /**
   * The constructor stores the views as given and checks nothing; bind is the path that ensures
   * every view exists.
   */
  public RubikAvTopicPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avTextContainer, @NonNull ConstraintLayout badgeContainer,
      @NonNull TextView mediaPromoDurationText, @NonNull ImageView mediaPromoIcon,
      @NonNull ConstraintLayout promoContainer, @NonNull TextView promoDivider,
      @NonNull ImageView promoImageview, @NonNull TextView promoMediaDivider,
      @NonNull TextView promoMediaText, @NonNull ConstraintLayout promoSectionContainer,
      @NonNull TextView promoSectionTag, @NonNull TextView promoTimestamp,
      @NonNull TextView promoTitle) {
    this.rootView = rootView;
    this.avTextContainer = avTextContainer;
    this.badgeContainer = badgeContainer;
    this.mediaPromoDurationText = mediaPromoDurationText;
    this.mediaPromoIcon = mediaPromoIcon;
    this.promoContainer = promoContainer;
    this.promoDivider = promoDivider;
    this.promoImageview = promoImageview;
    this.promoMediaDivider = promoMediaDivider;
    this.promoMediaText = promoMediaText;
    this.promoSectionContainer = promoSectionContainer;
    this.promoSectionTag = promoSectionTag;
    this.promoTimestamp = promoTimestamp;
    this.promoTitle = promoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikAvTopicPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container layout params and attaches nothing; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikAvTopicPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not the parent, and
    // bind works on that root. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.rubik_av_topic_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikAvTopicPromoBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it names the first missing view. The
    // lookups run in this fixed sequence, so when two views are missing, the one checked earlier
    // is the one reported.
    int id;
    missingId: {
      id = R.id.av_text_container;
      ConstraintLayout avTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (avTextContainer == null) {
        break missingId;
      }

      id = R.id.badge_container;
      ConstraintLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.media_promo_duration_text;
      TextView mediaPromoDurationText = ViewBindings.findChildViewById(rootView, id);
      if (mediaPromoDurationText == null) {
        break missingId;
      }

      id = R.id.media_promo_icon;
      ImageView mediaPromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaPromoIcon == null) {
        break missingId;
      }

      // The root doubles as this container, so it needs no lookup and can never take the
      // missing-id path. A root of another type throws ClassCastException here.
      ConstraintLayout promoContainer = (ConstraintLayout) rootView;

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

      id = R.id.promo_media_divider;
      TextView promoMediaDivider = ViewBindings.findChildViewById(rootView, id);
      if (promoMediaDivider == null) {
        break missingId;
      }

      id = R.id.promo_media_text;
      TextView promoMediaText = ViewBindings.findChildViewById(rootView, id);
      if (promoMediaText == null) {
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

      // Reaching this point means all twelve lookups found a view, so every field of the new
      // binding is non-null.
      return new RubikAvTopicPromoBinding((ConstraintLayout) rootView, avTextContainer,
          badgeContainer, mediaPromoDurationText, mediaPromoIcon, promoContainer, promoDivider,
          promoImageview, promoMediaDivider, promoMediaText, promoSectionContainer, promoSectionTag,
          promoTimestamp, promoTitle);
    }
    // For example, if promo_title is absent, id still holds R.id.promo_title. getResourceName
    // expands it to its package:id/promo_title form, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
