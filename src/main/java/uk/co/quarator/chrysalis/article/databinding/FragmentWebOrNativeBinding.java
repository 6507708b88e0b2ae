/*
 * Binds the web-or-native article fragment layout: a FrameLayout root holding an error layout, a
 * progress bar and an inner FrameLayout container. inflate creates the tree and passes its root to
 * bind. bind looks up the three children by id in that order, takes the root itself as
 * articleRoot, and throws naming the first child it cannot find.
 */
package uk.co.quarator.chrysalis.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.article.R;
import uk.co.quarator.rubik.plugin.ui.DefaultErrorLayout;

public final class FragmentWebOrNativeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DefaultErrorLayout articleErrorView;

  @NonNull
  public final ProgressBar articleProgress;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final FrameLayout articleRoot;

  /**
   * A child FrameLayout found by id, distinct from articleRoot.
   */
  @NonNull
  public final FrameLayout container;

  public FragmentWebOrNativeBinding(@NonNull FrameLayout rootView,
      @NonNull DefaultErrorLayout articleErrorView, @NonNull ProgressBar articleProgress,
      @NonNull FrameLayout articleRoot, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.articleErrorView = articleErrorView;
    this.articleProgress = articleProgress;
    this.articleRoot = articleRoot;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebOrNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebOrNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated view; when attachToParent is true, the parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_web_or_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebOrNativeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is updated before each of the three lookups, and the articleRoot step between them leaves
    // it alone. So if article_progress is missing the message names article_progress, and if only
    // container is missing it names container.
    missingId: {
      id = R.id.article_error_view;
      DefaultErrorLayout articleErrorView = ViewBindings.findChildViewById(rootView, id);
      if (articleErrorView == null) {
        break missingId;
      }

      id = R.id.article_progress;
      ProgressBar articleProgress = ViewBindings.findChildViewById(rootView, id);
      if (articleProgress == null) {
        break missingId;
      }

      // The root doubles as articleRoot; if the layout's root is not a FrameLayout, this cast
      // throws ClassCastException before container is looked up.
      FrameLayout articleRoot = (FrameLayout) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new FragmentWebOrNativeBinding((FrameLayout) rootView, articleErrorView,
          articleProgress, articleRoot, container);
    }
    // The resource name of the id left by the failed lookup goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
