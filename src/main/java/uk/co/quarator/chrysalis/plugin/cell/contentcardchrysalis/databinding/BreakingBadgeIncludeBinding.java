/*
 * Wraps the breaking badge layout, a CardView whose text child is a MaterialTextView, so callers
 * reach the badge through typed fields. Both inflate overloads build the tree from
 * R.layout.breaking_badge_include and send the root through bind. bind looks up breaking_text and,
 * when it is absent, throws a NullPointerException carrying that ID's resource name.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

public final class BreakingBadgeIncludeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView breakingBadgeCard;

  @NonNull
  public final MaterialTextView breakingText;

  public BreakingBadgeIncludeBinding(@NonNull CardView rootView,
      @NonNull CardView breakingBadgeCard, @NonNull MaterialTextView breakingText) {
    this.rootView = rootView;
    this.breakingBadgeCard = breakingBadgeCard;
    this.breakingText = breakingText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakingBadgeIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakingBadgeIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.breaking_badge_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakingBadgeIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootView and breakingBadgeCard are the same CardView; a root of any other type fails here
      // with ClassCastException.
      CardView breakingBadgeCard = (CardView) rootView;

      id = R.id.breaking_text;
      MaterialTextView breakingText = ViewBindings.findChildViewById(rootView, id);
      if (breakingText == null) {
        break missingId;
      }

      return new BreakingBadgeIncludeBinding((CardView) rootView, breakingBadgeCard, breakingText);
    }
    // id still holds the ID whose lookup failed, R.id.breaking_text here, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
