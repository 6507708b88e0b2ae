/*
 * Binds the live pulse badge layout, whose root is a CardView containing a ConstraintLayout box, a
 * LivePulseView and a title. inflate creates the root unattached, optionally adds it to parent,
 * then binds it. bind looks up the three children and also exposes the root a second time as
 * livePulseBadgeCard, throwing with the first missing id when a child is absent.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.contentcard.LivePulseView;
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

public final class LivePulseBadgeIncludeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout liveBadgeBox;

  @NonNull
  public final LivePulseView liveIcon;

  /**
   * Same CardView object as rootView.
   */
  @NonNull
  public final CardView livePulseBadgeCard;

  @NonNull
  public final MaterialTextView liveTitle;

  public LivePulseBadgeIncludeBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout liveBadgeBox, @NonNull LivePulseView liveIcon,
      @NonNull CardView livePulseBadgeCard, @NonNull MaterialTextView liveTitle) {
    this.rootView = rootView;
    this.liveBadgeBox = liveBadgeBox;
    this.liveIcon = liveIcon;
    this.livePulseBadgeCard = livePulseBadgeCard;
    this.liveTitle = liveTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePulseBadgeIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePulseBadgeIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root CardView is returned and can be bound; parent may be null
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.live_pulse_badge_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePulseBadgeIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so a layout lacking both live_badge_box and liveTitle reports
      // live_badge_box.
      id = R.id.live_badge_box;
      ConstraintLayout liveBadgeBox = ViewBindings.findChildViewById(rootView, id);
      if (liveBadgeBox == null) {
        break missingId;
      }

      id = R.id.liveIcon;
      LivePulseView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      // The root cast sits between lookups: a non-CardView root passes the first two checks and
      // then throws ClassCastException here, before liveTitle is searched.
      CardView livePulseBadgeCard = (CardView) rootView;

      id = R.id.liveTitle;
      MaterialTextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      // Both the first and fourth arguments are the same root, cast twice.
      return new LivePulseBadgeIncludeBinding((CardView) rootView, liveBadgeBox, liveIcon,
          livePulseBadgeCard, liveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
