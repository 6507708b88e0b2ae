/*
 * Holds typed references to the views of the popular_fragment layout: a ConstraintLayout root with
 * a content view, an error layout, a progress bar and a swipe-refresh layout. Both inflate
 * overloads inflate the layout and then hand the root to bind. bind looks each child up by id and
 * builds the binding, or throws if any child is missing.
 */
package uk.co.quarator.chrysalis.popularsscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.plugin.ui.DefaultErrorLayout;
import uk.co.quarator.chrysalis.popularsscreen.R;
import uk.co.quarator.rubik.baseui.ContentView;

public final class PopularFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentView popularContent;

  @NonNull
  public final DefaultErrorLayout popularErrorView;

  @NonNull
  public final ProgressBar popularProgress;

  @NonNull
  public final SwipeRefreshLayout popularSwipeRefresh;

  public PopularFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentView popularContent, @NonNull DefaultErrorLayout popularErrorView,
      @NonNull ProgressBar popularProgress, @NonNull SwipeRefreshLayout popularSwipeRefresh) {
    this.rootView = rootView;
    this.popularContent = popularContent;
    this.popularErrorView = popularErrorView;
    this.popularProgress = popularProgress;
    this.popularSwipeRefresh = popularSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only supplies layout parameters; attaching
    // happens below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popular_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; id is set before
    // each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.popular_content;
      ContentView popularContent = ViewBindings.findChildViewById(rootView, id);
      if (popularContent == null) {
        break missingId;
      }

      id = R.id.popular_error_view;
      DefaultErrorLayout popularErrorView = ViewBindings.findChildViewById(rootView, id);
      if (popularErrorView == null) {
        break missingId;
      }

      id = R.id.popular_progress;
      ProgressBar popularProgress = ViewBindings.findChildViewById(rootView, id);
      if (popularProgress == null) {
        break missingId;
      }

      id = R.id.popular_swipe_refresh;
      SwipeRefreshLayout popularSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (popularSwipeRefresh == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new PopularFragmentBinding((ConstraintLayout) rootView, popularContent,
          popularErrorView, popularProgress, popularSwipeRefresh);
    }
    // Turns the missing numeric id into its resource name for the message, so a missing
    // R.id.popular_progress is reported by its name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
