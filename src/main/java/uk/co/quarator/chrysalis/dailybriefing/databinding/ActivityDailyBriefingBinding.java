/*
 * Gives typed access to the activity_daily_briefing layout, whose root is a FragmentContainerView;
 * the rootView and dailyBriefingContainer fields hold the same view.
 */
package uk.co.quarator.chrysalis.dailybriefing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.dailybriefing.R;

public final class ActivityDailyBriefingBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView dailyBriefingContainer;

  public ActivityDailyBriefingBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView dailyBriefingContainer) {
    this.rootView = rootView;
    this.dailyBriefingContainer = dailyBriefingContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyBriefingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyBriefingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params and the view is
    // attached separately. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_daily_briefing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyBriefingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here: the root must itself be a FragmentContainerView, or this cast
    // throws ClassCastException.
    FragmentContainerView dailyBriefingContainer = (FragmentContainerView) rootView;

    return new ActivityDailyBriefingBinding((FragmentContainerView) rootView, dailyBriefingContainer);
  }
}
