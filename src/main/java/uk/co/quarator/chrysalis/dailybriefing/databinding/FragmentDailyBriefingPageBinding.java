/*
 * Gives typed access to the views of the fragment_daily_briefing_page layout, so callers do not
 * look each one up by id. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, then pass the root to bind. bind finds each child by id and
 * builds the instance. A view held in a @NonNull field must be present or bind throws, while the
 * @Nullable spaces and guidelines are left null when the layout lacks them. The root must be a
 * ConstraintLayout because bind casts it.
 */
package uk.co.quarator.chrysalis.dailybriefing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.quarator.chrysalis.dailybriefing.R;
import uk.co.quarator.chrysalis.dailybriefing.ui.TruncateEndTextView;

public final class FragmentDailyBriefingPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no view with this id; bind looks it up but never checks it.
   */
  @Nullable
  public final Space bottomGradientTopGuideline;

  @NonNull
  public final ImageView dailyBriefingImage;

  @NonNull
  public final ImageView dailyBriefingImageFlip;

  @NonNull
  public final Guideline dailyBriefingLeftGutter;

  @NonNull
  public final MaterialButton dailyBriefingReadStoryButton;

  @NonNull
  public final Guideline dailyBriefingRightGutter;

  @NonNull
  public final TruncateEndTextView dailyBriefingSummary;

  @NonNull
  public final TextView dailyBriefingTitle;

  @NonNull
  public final Guideline gradientGuideLineTop;

  /**
   * Optional like bottomGradientTopGuideline, so code using it must handle null.
   */
  @Nullable
  public final Space gradientGuidelineSpace;

  @NonNull
  public final View gradientTop;

  @NonNull
  public final View overlayBottom;

  @Nullable
  public final Space overlayGuidelineSpace;

  /**
   * Optional guideline, null when the layout has no view with this id.
   */
  @Nullable
  public final Guideline titleGuideline;

  /**
   * Stores the views as given without any checks; only bind enforces that the required views are
   * non-null.
   */
  public FragmentDailyBriefingPageBinding(@NonNull ConstraintLayout rootView,
      @Nullable Space bottomGradientTopGuideline, @NonNull ImageView dailyBriefingImage,
      @NonNull ImageView dailyBriefingImageFlip, @NonNull Guideline dailyBriefingLeftGutter,
      @NonNull MaterialButton dailyBriefingReadStoryButton,
      @NonNull Guideline dailyBriefingRightGutter,
      @NonNull TruncateEndTextView dailyBriefingSummary, @NonNull TextView dailyBriefingTitle,
      @NonNull Guideline gradientGuideLineTop, @Nullable Space gradientGuidelineSpace,
      @NonNull View gradientTop, @NonNull View overlayBottom,
      @Nullable Space overlayGuidelineSpace, @Nullable Guideline titleGuideline) {
    this.rootView = rootView;
    this.bottomGradientTopGuideline = bottomGradientTopGuideline;
    this.dailyBriefingImage = dailyBriefingImage;
    this.dailyBriefingImageFlip = dailyBriefingImageFlip;
    this.dailyBriefingLeftGutter = dailyBriefingLeftGutter;
    this.dailyBriefingReadStoryButton = dailyBriefingReadStoryButton;
    this.dailyBriefingRightGutter = dailyBriefingRightGutter;
    this.dailyBriefingSummary = dailyBriefingSummary;
    this.dailyBriefingTitle = dailyBriefingTitle;
    this.gradientGuideLineTop = gradientGuideLineTop;
    this.gradientGuidelineSpace = gradientGuidelineSpace;
    this.gradientTop = gradientTop;
    this.overlayBottom = overlayBottom;
    this.overlayGuidelineSpace = overlayGuidelineSpace;
    this.titleGuideline = titleGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBriefingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBriefingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated view itself; with true it would
    // return the parent, which bind could not cast to ConstraintLayout. The view is therefore
    // added by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_daily_briefing_page, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBriefingPageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Optional view, fetched without a null check.
      id = R.id.bottom_gradient_top_guideline;
      Space bottomGradientTopGuideline = ViewBindings.findChildViewById(rootView, id);
      id = R.id.daily_briefing_image;
      ImageView dailyBriefingImage = ViewBindings.findChildViewById(rootView, id);
      // Checks run in declaration order, so if several required views are missing, only the first
      // one's id is reported.
      if (dailyBriefingImage == null) {
        break missingId;
      }

      id = R.id.daily_briefing_image_flip;
      ImageView dailyBriefingImageFlip = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingImageFlip == null) {
        break missingId;
      }

      id = R.id.daily_briefing_left_gutter;
      Guideline dailyBriefingLeftGutter = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingLeftGutter == null) {
        break missingId;
      }

      id = R.id.daily_briefing_read_story_button;
      MaterialButton dailyBriefingReadStoryButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingReadStoryButton == null) {
        break missingId;
      }

      id = R.id.daily_briefing_right_gutter;
      Guideline dailyBriefingRightGutter = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingRightGutter == null) {
        break missingId;
      }

      id = R.id.daily_briefing_summary;
      TruncateEndTextView dailyBriefingSummary = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingSummary == null) {
        break missingId;
      }

      id = R.id.daily_briefing_title;
      TextView dailyBriefingTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingTitle == null) {
        break missingId;
      }

      id = R.id.gradientGuideLineTop;
      Guideline gradientGuideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientGuideLineTop == null) {
        break missingId;
      }

      // Optional space, passed on even when null.
      id = R.id.gradient_guideline_space;
      Space gradientGuidelineSpace = ViewBindings.findChildViewById(rootView, id);
      id = R.id.gradient_top;
      View gradientTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientTop == null) {
        break missingId;
      }

      id = R.id.overlay_bottom;
      View overlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (overlayBottom == null) {
        break missingId;
      }

      // These last two are optional, so once overlayBottom is found nothing else can fail except
      // the root cast.
      id = R.id.overlay_guideline_space;
      Space overlayGuidelineSpace = ViewBindings.findChildViewById(rootView, id);
      id = R.id.title_guideline;
      Guideline titleGuideline = ViewBindings.findChildViewById(rootView, id);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentDailyBriefingPageBinding((ConstraintLayout) rootView,
          bottomGradientTopGuideline, dailyBriefingImage, dailyBriefingImageFlip,
          dailyBriefingLeftGutter, dailyBriefingReadStoryButton, dailyBriefingRightGutter,
          dailyBriefingSummary, dailyBriefingTitle, gradientGuideLineTop, gradientGuidelineSpace,
          gradientTop, overlayBottom, overlayGuidelineSpace, titleGuideline);
    }
    // After the break, id still holds the id of the view that was missing. getResourceName turns
    // it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
