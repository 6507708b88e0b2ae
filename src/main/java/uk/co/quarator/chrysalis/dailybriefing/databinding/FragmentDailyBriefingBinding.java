/*
 * Gives typed access to the fragment_daily_briefing layout, whose root is a CoordinatorLayout and
 * which contains ten further views looked up by id. Both inflate overloads funnel into bind. bind
 * looks up all ten views in a fixed order and throws on the first missing one, so a binding either
 * has every field set or is never created. dbRoot is not looked up; it is the root view itself.
 */
package uk.co.quarator.chrysalis.dailybriefing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import uk.co.quarator.rubik.plugin.ui.DefaultErrorLayout;
import uk.co.quarator.chrysalis.dailybriefing.R;
import uk.co.quarator.chrysalis.views.indicator.ChameleonIndicatorView;

public final class FragmentDailyBriefingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Guideline dailyBriefingButtonGuideline;

  @NonNull
  public final ImageView dailyBriefingClose;

  @NonNull
  public final DefaultErrorLayout dailyBriefingErrorView;

  @NonNull
  public final ChameleonIndicatorView dailyBriefingIndicator;

  @NonNull
  public final ProgressBar dailyBriefingLoadingView;

  @NonNull
  public final View dailyBriefingTapNavLeft;

  @NonNull
  public final View dailyBriefingTapNavRight;

  @NonNull
  public final ViewPager2 dailyBriefingViewpager;

  @NonNull
  public final ConstraintLayout dbBottomSheet;

  @NonNull
  public final MotionLayout dbMotionLayout;

  /**
   * Same object as rootView; the binding takes it from the cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout dbRoot;

  public FragmentDailyBriefingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline dailyBriefingButtonGuideline, @NonNull ImageView dailyBriefingClose,
      @NonNull DefaultErrorLayout dailyBriefingErrorView,
      @NonNull ChameleonIndicatorView dailyBriefingIndicator,
      @NonNull ProgressBar dailyBriefingLoadingView, @NonNull View dailyBriefingTapNavLeft,
      @NonNull View dailyBriefingTapNavRight, @NonNull ViewPager2 dailyBriefingViewpager,
      @NonNull ConstraintLayout dbBottomSheet, @NonNull MotionLayout dbMotionLayout,
      @NonNull CoordinatorLayout dbRoot) {
    this.rootView = rootView;
    this.dailyBriefingButtonGuideline = dailyBriefingButtonGuideline;
    this.dailyBriefingClose = dailyBriefingClose;
    this.dailyBriefingErrorView = dailyBriefingErrorView;
    this.dailyBriefingIndicator = dailyBriefingIndicator;
    this.dailyBriefingLoadingView = dailyBriefingLoadingView;
    this.dailyBriefingTapNavLeft = dailyBriefingTapNavLeft;
    this.dailyBriefingTapNavRight = dailyBriefingTapNavRight;
    this.dailyBriefingViewpager = dailyBriefingViewpager;
    this.dbBottomSheet = dbBottomSheet;
    this.dbMotionLayout = dbMotionLayout;
    this.dbRoot = dbRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBriefingBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBriefingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, if given, only sets layout params. When
    // attachToParent is true, the view is added by the explicit addView below, and that call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_daily_briefing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBriefingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The ten lookups run in the order of the ids below, so when several views are missing only
    // the first one in this order is reported. For example, if both the indicator and the
    // viewpager are absent, the message names daily_briefing_indicator and the viewpager is never
    // searched for.
    missingId: {
      id = R.id.daily_briefing_button_guideline;
      Guideline dailyBriefingButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingButtonGuideline == null) {
        break missingId;
      }

      id = R.id.daily_briefing_close;
      ImageView dailyBriefingClose = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingClose == null) {
        break missingId;
      }

      id = R.id.daily_briefing_error_view;
      DefaultErrorLayout dailyBriefingErrorView = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingErrorView == null) {
        break missingId;
      }

      id = R.id.daily_briefing_indicator;
      ChameleonIndicatorView dailyBriefingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingIndicator == null) {
        break missingId;
      }

      id = R.id.daily_briefing_loading_view;
      ProgressBar dailyBriefingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingLoadingView == null) {
        break missingId;
      }

      id = R.id.daily_briefing_tap_nav_left;
      View dailyBriefingTapNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingTapNavLeft == null) {
        break missingId;
      }

      id = R.id.daily_briefing_tap_nav_right;
      View dailyBriefingTapNavRight = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingTapNavRight == null) {
        break missingId;
      }

      id = R.id.daily_briefing_viewpager;
      ViewPager2 dailyBriefingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingViewpager == null) {
        break missingId;
      }

      // The bottom sheet and the motion layout are found by id like the other views, searched
      // among the root's descendants rather than assumed to be direct children.
      id = R.id.db_bottom_sheet;
      ConstraintLayout dbBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (dbBottomSheet == null) {
        break missingId;
      }

      id = R.id.db_motion_layout;
      MotionLayout dbMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dbMotionLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout, and the same object fills both rootView and
      // dbRoot.
      CoordinatorLayout dbRoot = (CoordinatorLayout) rootView;

      return new FragmentDailyBriefingBinding((CoordinatorLayout) rootView,
          dailyBriefingButtonGuideline, dailyBriefingClose, dailyBriefingErrorView,
          dailyBriefingIndicator, dailyBriefingLoadingView, dailyBriefingTapNavLeft,
          dailyBriefingTapNavRight, dailyBriefingViewpager, dbBottomSheet, dbMotionLayout, dbRoot);
    }
    // id still holds the first id whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
