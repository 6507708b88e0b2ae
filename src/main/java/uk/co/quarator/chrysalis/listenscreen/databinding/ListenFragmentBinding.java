/*
 * Binds the views of the listen_fragment layout to typed fields, so callers reach the content
 * view, error layout, progress bar and swipe-refresh layout without doing their own lookups.
 * inflate creates the view tree and hands it to bind. bind looks up each required child by id and
 * fails at once, naming the missing view's resource, if any child is absent.
 */
package uk.co.quarator.chrysalis.listenscreen.databinding;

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
import uk.co.quarator.chrysalis.listenscreen.R;
import uk.co.quarator.rubik.baseui.ContentView;

public final class ListenFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentView listenContent;

  @NonNull
  public final DefaultErrorLayout listenErrorView;

  @NonNull
  public final ProgressBar listenProgress;

  @NonNull
  public final SwipeRefreshLayout listenSwipeRefresh;

  public ListenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentView listenContent, @NonNull DefaultErrorLayout listenErrorView,
      @NonNull ProgressBar listenProgress, @NonNull SwipeRefreshLayout listenSwipeRefresh) {
    this.rootView = rootView;
    this.listenContent = listenContent;
    this.listenErrorView = listenErrorView;
    this.listenProgress = listenProgress;
    this.listenSwipeRefresh = listenSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params from it;
    // attaching is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.listen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found. Views are checked in a fixed order and only the first missing one is reported.
    missingId: {
      id = R.id.listen_content;
      ContentView listenContent = (ContentView) ViewBindings.findChildViewById(rootView, id);
      if (listenContent == null) {
        break missingId;
      }

      id = R.id.listen_error_view;
      DefaultErrorLayout listenErrorView = (DefaultErrorLayout) ViewBindings.findChildViewById(rootView, id);
      if (listenErrorView == null) {
        break missingId;
      }

      id = R.id.listen_progress;
      ProgressBar listenProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (listenProgress == null) {
        break missingId;
      }

      id = R.id.listenSwipeRefresh;
      SwipeRefreshLayout listenSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (listenSwipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ListenFragmentBinding((ConstraintLayout) rootView, listenContent,
          listenErrorView, listenProgress, listenSwipeRefresh);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
