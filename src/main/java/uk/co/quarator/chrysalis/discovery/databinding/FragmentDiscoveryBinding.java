/*
 * Binds the fragment_discovery layout, whose root is a MotionLayout, to typed fields: ten children
 * found by id, plus the root, which is held twice, as rootView and discoveryRoot. Some fields use
 * this codebase's own types, such as ContentView, DefaultErrorLayout and a SwipeRefreshLayout from
 * this module's ui package. inflate builds the tree and delegates to bind. bind looks children up
 * in a fixed order, casts the root, and throws naming the first id it cannot find. Every field is
 * final and set once in the constructor, so a binding keeps pointing at the tree it was built
 * from.
 */
package uk.co.quarator.chrysalis.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.quarator.rubik.plugin.ui.DefaultErrorLayout;
import uk.co.quarator.chrysalis.discovery.R;
import uk.co.quarator.chrysalis.discovery.ui.SwipeRefreshLayout;
import uk.co.quarator.rubik.baseui.ContentView;

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final Guideline discoverHeaderGuideline;

  @NonNull
  public final LottieAnimationView discoveryBbcBlocks;

  @NonNull
  public final ContentView discoveryContent;

  @NonNull
  public final DefaultErrorLayout discoveryErrorView;

  /**
   * Typed as plain View, so the layout may use any view class for this id without causing a cast
   * failure.
   */
  @NonNull
  public final View discoveryHeader;

  @NonNull
  public final ImageView discoveryHeaderIcLeft;

  @NonNull
  public final ImageView discoveryIconSearch;

  @NonNull
  public final FrameLayout discoveryIconSearchContainer;

  @NonNull
  public final ProgressBar discoveryProgress;

  /**
   * Same instance as rootView: bind fills both from a cast of the root passed in, not from a
   * lookup.
   */
  @NonNull
  public final MotionLayout discoveryRoot;

  @NonNull
  public final SwipeRefreshLayout discoverySwipeRefresh;

  public FragmentDiscoveryBinding(@NonNull MotionLayout rootView,
      @NonNull Guideline discoverHeaderGuideline, @NonNull LottieAnimationView discoveryBbcBlocks,
      @NonNull ContentView discoveryContent, @NonNull DefaultErrorLayout discoveryErrorView,
      @NonNull View discoveryHeader, @NonNull ImageView discoveryHeaderIcLeft,
      @NonNull ImageView discoveryIconSearch,
      @NonNull FrameLayout discoveryIconSearchContainer,
      @NonNull ProgressBar discoveryProgress, @NonNull MotionLayout discoveryRoot,
      @NonNull SwipeRefreshLayout discoverySwipeRefresh) {
    this.rootView = rootView;
    this.discoverHeaderGuideline = discoverHeaderGuideline;
    this.discoveryBbcBlocks = discoveryBbcBlocks;
    this.discoveryContent = discoveryContent;
    this.discoveryErrorView = discoveryErrorView;
    this.discoveryHeader = discoveryHeader;
    this.discoveryHeaderIcLeft = discoveryHeaderIcLeft;
    this.discoveryIconSearch = discoveryIconSearch;
    this.discoveryIconSearchContainer = discoveryIconSearchContainer;
    this.discoveryProgress = discoveryProgress;
    this.discoveryRoot = discoveryRoot;
    this.discoverySwipeRefresh = discoverySwipeRefresh;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and unattached; the caller is responsible for attaching
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the parent for layout params only; attachment is done through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.ViewIds.discover_header_guideline;
      Guideline discoverHeaderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (discoverHeaderGuideline == null) {
        break missingId;
      }

      id = R.ViewIds.discovery_bbc_blocks;
      // The local's declared type fixes the lookup's generic result, so a view with this id of
      // another class throws ClassCastException at the assignment.
      LottieAnimationView discoveryBbcBlocks = ViewBindings.findChildViewById(rootView, id);
      if (discoveryBbcBlocks == null) {
        break missingId;
      }

      id = R.ViewIds.discovery_content;
      ContentView discoveryContent = ViewBindings.findChildViewById(rootView, id);
      if (discoveryContent == null) {
        break missingId;
      }

      id = R.ViewIds.discovery_error_view;
      DefaultErrorLayout discoveryErrorView = ViewBindings.findChildViewById(rootView, id);
      if (discoveryErrorView == null) {
        break missingId;
      }

      id = R.ViewIds.discovery_header;
      View discoveryHeader = ViewBindings.findChildViewById(rootView, id);
      if (discoveryHeader == null) {
        break missingId;
      }

      id = R.ViewIds.discovery_header_ic_left;
      ImageView discoveryHeaderIcLeft = ViewBindings.findChildViewById(rootView, id);
      if (discoveryHeaderIcLeft == null) {
        break missingId;
      }

      id = R.ViewIds.discovery_icon_search;
      ImageView discoveryIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (discoveryIconSearch == null) {
        break missingId;
      }

      id = R.ViewIds.discovery_icon_search_container;
      FrameLayout discoveryIconSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (discoveryIconSearchContainer == null) {
        break missingId;
      }

      id = R.ViewIds.discovery_progress;
      ProgressBar discoveryProgress = ViewBindings.findChildViewById(rootView, id);
      if (discoveryProgress == null) {
        break missingId;
      }

      // The cast sits between lookups but leaves id unchanged. If the root is not a MotionLayout,
      // it throws ClassCastException here, before the swipe refresh lookup, rather than the
      // missing-view error.
      MotionLayout discoveryRoot = (MotionLayout) rootView;

      id = R.ViewIds.discovery_swipe_refresh;
      SwipeRefreshLayout discoverySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (discoverySwipeRefresh == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and discoveryRoot always refer to the
      // same object.
      return new FragmentDiscoveryBinding((MotionLayout) rootView, discoverHeaderGuideline,
          discoveryBbcBlocks, discoveryContent, discoveryErrorView, discoveryHeader,
          discoveryHeaderIcLeft, discoveryIconSearch, discoveryIconSearchContainer,
          discoveryProgress, discoveryRoot, discoverySwipeRefresh);
    }
    // Example: if every view through discovery_progress is found but discovery_swipe_refresh is
    // not, id was last set at the swipe refresh lookup, so the message names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
