/*
 * Gives typed access to the fragment_daily_briefing_end_slate_page layout: a ConstraintLayout root
 * with two text views and a Lottie animation view. inflate creates the page detached or, on
 * request, adds it to a parent, and always hands the root to bind. bind finds the three children
 * by id in order and throws on the first missing one, naming it.
 */
package uk.co.quarator.chrysalis.dailybriefing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.quarator.chrysalis.dailybriefing.R;

public final class FragmentDailyBriefingEndSlatePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyBriefingEndSlateCheckBack;

  @NonNull
  public final TextView dailyBriefingEndSlateUpToDate;

  @NonNull
  public final LottieAnimationView endSlateAnimation;

  public FragmentDailyBriefingEndSlatePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dailyBriefingEndSlateCheckBack,
      @NonNull TextView dailyBriefingEndSlateUpToDate,
      @NonNull LottieAnimationView endSlateAnimation) {
    this.rootView = rootView;
    this.dailyBriefingEndSlateCheckBack = dailyBriefingEndSlateCheckBack;
    this.dailyBriefingEndSlateUpToDate = dailyBriefingEndSlateUpToDate;
    this.endSlateAnimation = endSlateAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBriefingEndSlatePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the page with no parent and no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBriefingEndSlatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the page is not added during inflation and parent only shapes its
    // layout params. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_daily_briefing_end_slate_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBriefingEndSlatePageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // If the check-back text is missing, the two later lookups are skipped and the error names
    // daily_briefing_end_slate_check_back.
    missingId: {
      id = R.id.daily_briefing_end_slate_check_back;
      TextView dailyBriefingEndSlateCheckBack = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingEndSlateCheckBack == null) {
        break missingId;
      }

      id = R.id.daily_briefing_end_slate_up_to_date;
      TextView dailyBriefingEndSlateUpToDate = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingEndSlateUpToDate == null) {
        break missingId;
      }

      id = R.id.end_slate_animation;
      LottieAnimationView endSlateAnimation = ViewBindings.findChildViewById(rootView, id);
      if (endSlateAnimation == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException even when all three children exist.
      return new FragmentDailyBriefingEndSlatePageBinding((ConstraintLayout) rootView,
          dailyBriefingEndSlateCheckBack, dailyBriefingEndSlateUpToDate, endSlateAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
