/*
 * Builds typed references to the views of the top-stories fragment layout. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each required child by id and throws
 * as soon as one is absent, so a returned binding has every field set. The root view fills both
 * rootView and topStoriesRoot.
 */
package uk.co.quarator.chrysalis.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.plugin.ui.DefaultErrorLayout;
import uk.co.quarator.chrysalis.discovery.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import uk.co.quarator.rubik.baseui.ContentView;

public final class FragmentTopStoriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline discoverHeaderGuideline;

  @NonNull
  public final DefaultErrorLayout discoveryErrorView;

  @NonNull
  public final ProgressBar discoveryProgress;

  @NonNull
  public final SwipeRefreshLayout discoverySwipeRefresh;

  @NonNull
  public final ContentView topStoriesContent;

  @NonNull
  public final ConstraintLayout topStoriesRoot;

  public FragmentTopStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline discoverHeaderGuideline, @NonNull DefaultErrorLayout discoveryErrorView,
      @NonNull ProgressBar discoveryProgress, @NonNull SwipeRefreshLayout discoverySwipeRefresh,
      @NonNull ContentView topStoriesContent, @NonNull ConstraintLayout topStoriesRoot) {
    this.rootView = rootView;
    this.discoverHeaderGuideline = discoverHeaderGuideline;
    this.discoveryErrorView = discoveryErrorView;
    this.discoveryProgress = discoveryProgress;
    this.discoverySwipeRefresh = discoverySwipeRefresh;
    this.topStoriesContent = topStoriesContent;
    this.topStoriesRoot = topStoriesRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated with no parent to take layout
    // parameters from and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with false for attaching, so the parent only supplies layout
    // parameters. Attaching is done by hand just below when asked. If attachToParent is true and
    // parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_top_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same lookups as a view passed to bind directly, so both
    // paths fail the same way on a missing child.
    return bind(root);
  }

  @NonNull
  public static FragmentTopStoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break out of this labelled block therefore
    // leaves the id of the first missing view for the error message below. When several views are
    // missing, the order of the lookups decides which one is reported.
    missingId: {
      id = R.id.discover_header_guideline;
      Guideline discoverHeaderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (discoverHeaderGuideline == null) {
        break missingId;
      }

      id = R.id.discovery_error_view;
      DefaultErrorLayout discoveryErrorView = ViewBindings.findChildViewById(rootView, id);
      if (discoveryErrorView == null) {
        break missingId;
      }

      id = R.id.discovery_progress;
      ProgressBar discoveryProgress = ViewBindings.findChildViewById(rootView, id);
      if (discoveryProgress == null) {
        break missingId;
      }

      id = R.id.discovery_swipe_refresh;
      SwipeRefreshLayout discoverySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (discoverySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.top_stories_content;
      ContentView topStoriesContent = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesContent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout. The same
      // object fills both rootView and topStoriesRoot.
      ConstraintLayout topStoriesRoot = (ConstraintLayout) rootView;

      return new FragmentTopStoriesBinding((ConstraintLayout) rootView, discoverHeaderGuideline,
          discoveryErrorView, discoveryProgress, discoverySwipeRefresh, topStoriesContent,
          topStoriesRoot);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
