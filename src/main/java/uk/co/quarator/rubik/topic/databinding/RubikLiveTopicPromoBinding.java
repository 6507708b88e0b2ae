/*
 * Gives typed access to the views of the rubik_live_topic_promo layout. Either inflate overload
 * builds the layout and passes its root to bind, and bind can also be called on a view that is
 * already inflated. bind looks up each required child by id and fills the final fields once, so a
 * missing child throws an exception rather than leaving a half-filled binding. The root view also
 * serves as the promo container.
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

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.rubik.topic.R;
import uk.co.quarator.rubik.topic.util.LivePulseView;

public final class RubikLiveTopicPromoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout livePromoContainer;

  @NonNull
  public final ImageView livePromoImageview;

  @NonNull
  public final TextView livePromoTitle;

  @NonNull
  public final LivePulseView promoLivePulse;

  @NonNull
  public final MaterialTextView promoLivePulseText;

  public RubikLiveTopicPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout livePromoContainer, @NonNull ImageView livePromoImageview,
      @NonNull TextView livePromoTitle, @NonNull LivePulseView promoLivePulse,
      @NonNull MaterialTextView promoLivePulseText) {
    this.rootView = rootView;
    this.livePromoContainer = livePromoContainer;
    this.livePromoImageview = livePromoImageview;
    this.livePromoTitle = livePromoTitle;
    this.promoLivePulse = promoLivePulse;
    this.promoLivePulseText = promoLivePulseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikLiveTopicPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root of the XML have nothing to resolve
    // against, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikLiveTopicPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because the parent is only used to build layout
    // params and addView does the attaching below. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.rubik_live_topic_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikLiveTopicPromoBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its id.
    int id;
    // Each step stores its id before the null check, so after a break, id names the first missing
    // view in lookup order. For example, if the image view is found but live_promo_title is not,
    // binding stops there and promo_live_pulse is never checked.
    missingId: {
      ConstraintLayout livePromoContainer = (ConstraintLayout) rootView;

      id = R.id.live_promo_imageview;
      ImageView livePromoImageview = ViewBindings.findChildViewById(rootView, id);
      if (livePromoImageview == null) {
        break missingId;
      }

      id = R.id.live_promo_title;
      TextView livePromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (livePromoTitle == null) {
        break missingId;
      }

      id = R.id.promo_live_pulse;
      LivePulseView promoLivePulse = ViewBindings.findChildViewById(rootView, id);
      if (promoLivePulse == null) {
        break missingId;
      }

      id = R.id.promo_live_pulse_text;
      MaterialTextView promoLivePulseText = ViewBindings.findChildViewById(rootView, id);
      if (promoLivePulseText == null) {
        break missingId;
      }

      return new RubikLiveTopicPromoBinding((ConstraintLayout) rootView, livePromoContainer,
          livePromoImageview, livePromoTitle, promoLivePulse, promoLivePulseText);
    }
    // getResourceName returns the package:type/entry form, so in that example the message ends
    // with id/live_promo_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
