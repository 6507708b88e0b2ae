/*
 * Builds typed references to the rubik_billboard_topic_promo layout, a ConstraintLayout root
 * holding text, image, container and plain views plus two guidelines. inflate creates the view
 * tree and hands it to bind. bind requires fourteen children by id and throws at the first one
 * missing. The two guidelines are also looked up but may be null, so callers must check them
 * before use; every other field is non-null once bind returns. billboardPromoContainer is the root
 * view itself, not a separate child.
 */
package uk.co.quarator.rubik.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.rubik.topic.R;
import uk.co.quarator.rubik.topic.util.LivePulseView;

public final class RubikBillboardTopicPromoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held only as a plain View, as is billboardPromoGradient, so callers get no text or image
   * methods on it without a cast.
   */
  @NonNull
  public final View billboardPromoAttributionDivider;

  @NonNull
  public final TextView billboardPromoAttributionText;

  @NonNull
  public final MaterialTextView billboardPromoBreakingBadge;

  @NonNull
  public final ConstraintLayout billboardPromoContainer;

  @NonNull
  public final ConstraintLayout billboardPromoCta;

  @NonNull
  public final ImageView billboardPromoCtaImage;

  @NonNull
  public final TextView billboardPromoCtaTitle;

  @NonNull
  public final View billboardPromoGradient;

  @NonNull
  public final ImageView billboardPromoImageview;

  @NonNull
  public final TextView billboardPromoIntro;

  @NonNull
  public final TextView billboardPromoKicker;

  @NonNull
  public final LinearLayout billboardPromoLiveKickerContainer;

  @NonNull
  public final LivePulseView billboardPromoLivePulse;

  @NonNull
  public final MaterialTextView billboardPromoLiveText;

  @NonNull
  public final TextView billboardPromoTitle;

  /**
   * Nullable because bind does not require this guideline; when the layout has no view with its
   * id, the field is null.
   */
  @Nullable
  public final Guideline bottomGuideline;

  /**
   * Null under the same rule as bottomGuideline; the two guidelines are looked up independently,
   * so either can be present without the other.
   */
  @Nullable
  public final Guideline topGuideline;

  /**
   * The constructor stores the views without checks. The two guideline arguments may be null; all
   * other arguments are expected to be non-null.
   */
  public RubikBillboardTopicPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View billboardPromoAttributionDivider,
      @NonNull TextView billboardPromoAttributionText,
      @NonNull MaterialTextView billboardPromoBreakingBadge,
      @NonNull ConstraintLayout billboardPromoContainer,
      @NonNull ConstraintLayout billboardPromoCta, @NonNull ImageView billboardPromoCtaImage,
      @NonNull TextView billboardPromoCtaTitle, @NonNull View billboardPromoGradient,
      @NonNull ImageView billboardPromoImageview, @NonNull TextView billboardPromoIntro,
      @NonNull TextView billboardPromoKicker,
      @NonNull LinearLayout billboardPromoLiveKickerContainer,
      @NonNull LivePulseView billboardPromoLivePulse,
      @NonNull MaterialTextView billboardPromoLiveText, @NonNull TextView billboardPromoTitle,
      @Nullable Guideline bottomGuideline, @Nullable Guideline topGuideline) {
    this.rootView = rootView;
    this.billboardPromoAttributionDivider = billboardPromoAttributionDivider;
    this.billboardPromoAttributionText = billboardPromoAttributionText;
    this.billboardPromoBreakingBadge = billboardPromoBreakingBadge;
    this.billboardPromoContainer = billboardPromoContainer;
    this.billboardPromoCta = billboardPromoCta;
    this.billboardPromoCtaImage = billboardPromoCtaImage;
    this.billboardPromoCtaTitle = billboardPromoCtaTitle;
    this.billboardPromoGradient = billboardPromoGradient;
    this.billboardPromoImageview = billboardPromoImageview;
    this.billboardPromoIntro = billboardPromoIntro;
    this.billboardPromoKicker = billboardPromoKicker;
    this.billboardPromoLiveKickerContainer = billboardPromoLiveKickerContainer;
    this.billboardPromoLivePulse = billboardPromoLivePulse;
    this.billboardPromoLiveText = billboardPromoLiveText;
    this.billboardPromoTitle = billboardPromoTitle;
    this.bottomGuideline = bottomGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikBillboardTopicPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container layout params and attaches nothing; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikBillboardTopicPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not the parent, and
    // bind works on that root. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.rubik_billboard_topic_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikBillboardTopicPromoBinding bind(@NonNull View rootView) {
    // id is set before every required lookup, so after a break it holds the id of the first
    // missing view in this sequence.
    int id;
    missingId: {
      id = R.id.billboard_promo_attribution_divider;
      View billboardPromoAttributionDivider = ViewBindings.findChildViewById(rootView, id);
      if (billboardPromoAttributionDivider == null) {
        break missingId;
      }

      id = R.id.billboard_promo_attribution_text;
      TextView billboardPromoAttributionText = ViewBindings.findChildViewById(rootView, id);
      if (billboardPromoAttributionText == null) {
        break missingId;
      }

      id = R.id.billboard_promo_breaking_badge;
      MaterialTextView billboardPromoBreakingBadge = ViewBindings.findChildViewById(rootView, id);
      if (billboardPromoBreakingBadge == null) {
        break missingId;
      }

      // The root serves as this container, so it has no lookup and leaves id unchanged. A root
      // that is not a ConstraintLayout throws ClassCastException here instead of the missing-view
      // exception.
      ConstraintLayout billboardPromoContainer = (ConstraintLayout) rootView;

      id = R.id.billboard_promo_cta;
      ConstraintLayout billboardPromoCta = ViewBindings.findChildViewById(rootView, id);
      if (billboardPromoCta == null) {
        break missingId;
      }

      id = R.id.billboard_promo_cta_image;
      ImageView billboardPromoCtaImage = ViewBindings.findChildViewById(rootView, id);
      if (billboardPromoCtaImage == null) {
        break missingId;
      }

      id = R.id.billboard_promo_cta_title;
      TextView billboardPromoCtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (billboardPromoCtaTitle == null) {
        break missingId;
      }

      id = R.id.billboard_promo_gradient;
      View billboardPromoGradient = ViewBindings.findChildViewById(rootView, id);
      if (billboardPromoGradient == null) {
        break missingId;
      }

      id = R.id.billboard_promo_imageview;
      ImageView billboardPromoImageview = ViewBindings.findChildViewById(rootView, id);
      if (billboardPromoImageview == null) {
        break missingId;
      }

      id = R.id.billboard_promo_intro;
      TextView billboardPromoIntro = ViewBindings.findChildViewById(rootView, id);
      if (billboardPromoIntro == null) {
        break missingId;
      }

      id = R.id.billboard_promo_kicker;
      TextView billboardPromoKicker = ViewBindings.findChildViewById(rootView, id);
      if (billboardPromoKicker == null) {
        break missingId;
      }

      id = R.id.billboard_promo_live_kicker_container;
      LinearLayout billboardPromoLiveKickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (billboardPromoLiveKickerContainer == null) {
        break missingId;
      }

      id = R.id.billboard_promo_live_pulse;
      // The lookup's result is cast to the declared type at assignment. A layout element of
      // another class under this id therefore throws ClassCastException here, not the missing-view
      // exception.
      LivePulseView billboardPromoLivePulse = ViewBindings.findChildViewById(rootView, id);
      if (billboardPromoLivePulse == null) {
        break missingId;
      }

      id = R.id.billboard_promo_live_text;
      MaterialTextView billboardPromoLiveText = ViewBindings.findChildViewById(rootView, id);
      if (billboardPromoLiveText == null) {
        break missingId;
      }

      id = R.id.billboard_promo_title;
      TextView billboardPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (billboardPromoTitle == null) {
        break missingId;
      }

      // The guidelines are optional and may be absent from this layout variant
      id = R.id.bottom_guideline;
      // A null result here does not break out of the block, so the id values assigned from this
      // point on never reach the error path.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);

      // Reaching this point means all fourteen required views were found. Only the two guideline
      // arguments can be null.
      return new RubikBillboardTopicPromoBinding((ConstraintLayout) rootView,
          billboardPromoAttributionDivider, billboardPromoAttributionText,
          billboardPromoBreakingBadge, billboardPromoContainer, billboardPromoCta,
          billboardPromoCtaImage, billboardPromoCtaTitle, billboardPromoGradient,
          billboardPromoImageview, billboardPromoIntro, billboardPromoKicker,
          billboardPromoLiveKickerContainer, billboardPromoLivePulse, billboardPromoLiveText,
          billboardPromoTitle, bottomGuideline, topGuideline);
    }
    // For example, if billboard_promo_cta is absent, the break leaves id at
    // R.id.billboard_promo_cta, and the message ends with its package:id/billboard_promo_cta name.
    // Later views are not checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
