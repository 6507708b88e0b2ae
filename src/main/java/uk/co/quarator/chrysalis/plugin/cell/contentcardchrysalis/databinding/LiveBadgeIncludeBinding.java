/*
 * Binds the live badge layout, whose root is a LinearLayout holding a LivePulseView and a title.
 * inflate builds it unattached, adds it to parent only on request, then binds the new root. bind
 * casts the root and finds the two children, throwing with the first missing id.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.contentcard.LivePulseView;
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

public final class LiveBadgeIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout liveBadgeBox;

  @NonNull
  public final LivePulseView liveIcon;

  @NonNull
  public final MaterialTextView liveTitle;

  public LiveBadgeIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liveBadgeBox, @NonNull LivePulseView liveIcon,
      @NonNull MaterialTextView liveTitle) {
    this.rootView = rootView;
    this.liveBadgeBox = liveBadgeBox;
    this.liveIcon = liveIcon;
    this.liveTitle = liveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBadgeIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBadgeIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root itself, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.live_badge_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBadgeIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is done first and outside any null check, so a root that is not a LinearLayout
      // throws ClassCastException before any id lookup.
      LinearLayout liveBadgeBox = (LinearLayout) rootView;

      // Lookups run liveIcon then liveTitle; if both are absent the error names liveIcon.
      id = R.id.liveIcon;
      LivePulseView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.liveTitle;
      MaterialTextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, so rootView and liveBadgeBox refer to the
      // same view.
      return new LiveBadgeIncludeBinding((LinearLayout) rootView, liveBadgeBox, liveIcon, liveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
