/*
 * Connects the videos screen layout to typed fields. inflate loads videos_fragment, can add it to
 * a parent, then calls bind. bind finds the content view, error view, progress bar and
 * swipe-refresh layout by id. Construction succeeds only when all four are present and the root is
 * a ConstraintLayout, so code holding a binding can use every field without null checks.
 */
package uk.co.quarator.chrysalis.videosscreen.databinding;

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
import uk.co.quarator.chrysalis.videosscreen.R;
import uk.co.quarator.rubik.baseui.ContentView;

public final class VideosFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentView videosContent;

  @NonNull
  public final DefaultErrorLayout videosErrorView;

  @NonNull
  public final ProgressBar videosProgress;

  @NonNull
  public final SwipeRefreshLayout videosSwipeRefresh;

  public VideosFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentView videosContent,
      @NonNull DefaultErrorLayout videosErrorView, @NonNull ProgressBar videosProgress,
      @NonNull SwipeRefreshLayout videosSwipeRefresh) {
    this.rootView = rootView;
    this.videosContent = videosContent;
    this.videosErrorView = videosErrorView;
    this.videosProgress = videosProgress;
    this.videosSwipeRefresh = videosSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false lets layout params be made for that parent, while the
    // addView call below controls attachment.
    View root = inflater.inflate(R.layout.videos_fragment, parent, false);
    // With attachToParent true, a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id and then leaves the block on null, so the message after the
    // block refers to the first missing view in lookup order.
    missingId: {
      id = R.id.videos_content;
      ContentView videosContent = ViewBindings.findChildViewById(rootView, id);
      if (videosContent == null) {
        break missingId;
      }

      id = R.id.videos_error_view;
      DefaultErrorLayout videosErrorView = ViewBindings.findChildViewById(rootView, id);
      if (videosErrorView == null) {
        break missingId;
      }

      id = R.id.videos_progress;
      ProgressBar videosProgress = ViewBindings.findChildViewById(rootView, id);
      if (videosProgress == null) {
        break missingId;
      }

      id = R.id.videosSwipeRefresh;
      SwipeRefreshLayout videosSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (videosSwipeRefresh == null) {
        break missingId;
      }

      // A root of any other class makes this cast throw ClassCastException.
      return new VideosFragmentBinding((ConstraintLayout) rootView, videosContent,
          videosErrorView, videosProgress, videosSwipeRefresh);
    }
    // Example: if videos_content and videos_progress are both absent, only videos_content is
    // reported, because the lookup stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
