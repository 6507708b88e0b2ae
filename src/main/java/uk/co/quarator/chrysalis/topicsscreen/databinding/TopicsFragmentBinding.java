/*
 * Binds the topics screen layout to typed fields. inflate loads the topics_fragment layout, can
 * add it to a parent, and passes the root to bind. bind looks up the four required child views by
 * id and builds the binding from them. A binding exists only when every child was found and the
 * root is a ConstraintLayout. If a view is missing, construction stops with an exception that
 * names the first absent id.
 */
package uk.co.quarator.chrysalis.topicsscreen.databinding;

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
import uk.co.quarator.chrysalis.topicsscreen.R;
import uk.co.quarator.rubik.baseui.ContentView;

public final class TopicsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentView topicsContent;

  @NonNull
  public final DefaultErrorLayout topicsErrorView;

  @NonNull
  public final ProgressBar topicsProgress;

  @NonNull
  public final SwipeRefreshLayout topicsSwipeRefresh;

  public TopicsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentView topicsContent,
      @NonNull DefaultErrorLayout topicsErrorView, @NonNull ProgressBar topicsProgress,
      @NonNull SwipeRefreshLayout topicsSwipeRefresh) {
    this.rootView = rootView;
    this.topicsContent = topicsContent;
    this.topicsErrorView = topicsErrorView;
    this.topicsProgress = topicsProgress;
    this.topicsSwipeRefresh = topicsSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params for that
    // parent. Attachment is done separately below, so the returned root stays the inflated layout.
    View root = inflater.inflate(R.layout.topics_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicsFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.topics_content;
      ContentView topicsContent = ViewBindings.findChildViewById(rootView, id);
      if (topicsContent == null) {
        break missingId;
      }

      id = R.id.topics_error_view;
      DefaultErrorLayout topicsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (topicsErrorView == null) {
        break missingId;
      }

      id = R.id.topics_progress;
      ProgressBar topicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (topicsProgress == null) {
        break missingId;
      }

      id = R.id.topicsSwipeRefresh;
      SwipeRefreshLayout topicsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (topicsSwipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new TopicsFragmentBinding((ConstraintLayout) rootView, topicsContent,
          topicsErrorView, topicsProgress, topicsSwipeRefresh);
    }
    // Reached only by a break. For example, if topics_error_view is absent, id still holds that id
    // and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
