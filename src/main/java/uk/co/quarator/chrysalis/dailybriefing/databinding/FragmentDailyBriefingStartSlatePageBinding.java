/*
 * Gives typed access to the views of the fragment_daily_briefing_start_slate_page layout. It
 * follows the same path: an inflate overload inflates the layout detached, adds it to the parent
 * only if asked, and passes it to bind. bind looks up each child by id and throws on the first one
 * missing. Every field here is required. The root must be a MotionLayout, and it is exposed twice,
 * as rootView and as startSlateMotionLayout, which hold the same object.
 */
package uk.co.quarator.chrysalis.dailybriefing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.dailybriefing.R;

public final class FragmentDailyBriefingStartSlatePageBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ImageView bbcBlocks;

  @NonNull
  public final Guideline centreGuideLine;

  @NonNull
  public final ComposeView composeSunriseView;

  @NonNull
  public final TextView dailyBriefingStartSlateGreetings;

  @NonNull
  public final TextView dailyBriefingStartSlateYourBrief;

  @NonNull
  public final Guideline gradientGuideLineBottom;

  @NonNull
  public final Guideline gradientGuideLineTop;

  /**
   * The same instance as rootView, since bind takes both from the root.
   */
  @NonNull
  public final MotionLayout startSlateMotionLayout;

  /**
   * Assigns the given views without validation; bind is the path that guarantees none is null.
   */
  public FragmentDailyBriefingStartSlatePageBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView bbcBlocks, @NonNull Guideline centreGuideLine,
      @NonNull ComposeView composeSunriseView, @NonNull TextView dailyBriefingStartSlateGreetings,
      @NonNull TextView dailyBriefingStartSlateYourBrief,
      @NonNull Guideline gradientGuideLineBottom, @NonNull Guideline gradientGuideLineTop,
      @NonNull MotionLayout startSlateMotionLayout) {
    this.rootView = rootView;
    this.bbcBlocks = bbcBlocks;
    this.centreGuideLine = centreGuideLine;
    this.composeSunriseView = composeSunriseView;
    this.dailyBriefingStartSlateGreetings = dailyBriefingStartSlateGreetings;
    this.dailyBriefingStartSlateYourBrief = dailyBriefingStartSlateYourBrief;
    this.gradientGuideLineBottom = gradientGuideLineBottom;
    this.gradientGuideLineTop = gradientGuideLineTop;
    this.startSlateMotionLayout = startSlateMotionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBriefingStartSlatePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBriefingStartSlatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root itself, which bind
    // needs to cast to MotionLayout.
    View root = inflater.inflate(R.layout.fragment_daily_briefing_start_slate_page, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBriefingStartSlatePageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    // Only the first missing id in this order is reported, even if later views are absent too.
    missingId: {
      id = R.id.bbc_blocks;
      ImageView bbcBlocks = ViewBindings.findChildViewById(rootView, id);
      if (bbcBlocks == null) {
        break missingId;
      }

      id = R.id.centre_guideLine;
      Guideline centreGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centreGuideLine == null) {
        break missingId;
      }

      id = R.id.compose_sunrise_view;
      ComposeView composeSunriseView = ViewBindings.findChildViewById(rootView, id);
      if (composeSunriseView == null) {
        break missingId;
      }

      id = R.id.daily_briefing_start_slate_greetings;
      TextView dailyBriefingStartSlateGreetings = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingStartSlateGreetings == null) {
        break missingId;
      }

      id = R.id.daily_briefing_start_slate_your_brief;
      TextView dailyBriefingStartSlateYourBrief = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingStartSlateYourBrief == null) {
        break missingId;
      }

      id = R.id.gradientGuideLineBottom;
      Guideline gradientGuideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientGuideLineBottom == null) {
        break missingId;
      }

      id = R.id.gradientGuideLineTop;
      Guideline gradientGuideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientGuideLineTop == null) {
        break missingId;
      }

      // Taken from the root view by a cast rather than a child lookup. A root of any other type
      // throws ClassCastException here.
      MotionLayout startSlateMotionLayout = (MotionLayout) rootView;

      return new FragmentDailyBriefingStartSlatePageBinding((MotionLayout) rootView, bbcBlocks,
          centreGuideLine, composeSunriseView, dailyBriefingStartSlateGreetings,
          dailyBriefingStartSlateYourBrief, gradientGuideLineBottom, gradientGuideLineTop,
          startSlateMotionLayout);
    }
    // id holds the id assigned just before the failed lookup, and it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
