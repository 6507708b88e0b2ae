/*
 * Binds the fragment_standard_index layout by looking up its app bar, content view, error view,
 * progress bar and toolbar under a CoordinatorLayout root. inflate creates the layout and passes
 * it to bind. bind searches for each child in turn and stops at the first one that is missing,
 * then throws a NullPointerException naming that view's resource ID. When every lookup succeeds,
 * the root is cast to CoordinatorLayout and the binding is returned with the root stored both as
 * rootView and as indexRoot.
 */
package uk.co.quarator.chrysalis.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import uk.co.quarator.rubik.plugin.ui.DefaultErrorLayout;
import uk.co.quarator.chrysalis.index.R;
import uk.co.quarator.rubik.baseui.ContentView;

public final class FragmentStandardIndexBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout indexAppBar;

  @NonNull
  public final ContentView indexContent;

  @NonNull
  public final DefaultErrorLayout indexErrorView;

  @NonNull
  public final ProgressBar indexProgress;

  @NonNull
  public final CoordinatorLayout indexRoot;

  @NonNull
  public final MaterialToolbar indexToolbar;

  public FragmentStandardIndexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout indexAppBar, @NonNull ContentView indexContent,
      @NonNull DefaultErrorLayout indexErrorView, @NonNull ProgressBar indexProgress,
      @NonNull CoordinatorLayout indexRoot, @NonNull MaterialToolbar indexToolbar) {
    this.rootView = rootView;
    this.indexAppBar = indexAppBar;
    this.indexContent = indexContent;
    this.indexErrorView = indexErrorView;
    this.indexProgress = indexProgress;
    this.indexRoot = indexRoot;
    this.indexToolbar = indexToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandardIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached only on request, as in the activity binding; attachToParent
    // true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_standard_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardIndexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Labeled block: each lookup sets id before searching, and a failed lookup breaks out to the
    // code below, which turns that id into the error message.
    missingId: {
      id = R.id.index_app_bar;
      AppBarLayout indexAppBar = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order, app bar, content, error view, progress, toolbar, so if two
      // views are missing only the first of them is reported.
      if (indexAppBar == null) {
        break missingId;
      }

      id = R.id.index_content;
      ContentView indexContent = ViewBindings.findChildViewById(rootView, id);
      if (indexContent == null) {
        break missingId;
      }

      id = R.id.index_error_view;
      DefaultErrorLayout indexErrorView = ViewBindings.findChildViewById(rootView, id);
      if (indexErrorView == null) {
        break missingId;
      }

      id = R.id.index_progress;
      ProgressBar indexProgress = ViewBindings.findChildViewById(rootView, id);
      if (indexProgress == null) {
        break missingId;
      }

      // The root is the coordinator itself, so no lookup is needed; a root of another type throws
      // ClassCastException rather than the missing-view error.
      CoordinatorLayout indexRoot = (CoordinatorLayout) rootView;

      id = R.id.index_toolbar;
      MaterialToolbar indexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (indexToolbar == null) {
        break missingId;
      }

      return new FragmentStandardIndexBinding((CoordinatorLayout) rootView, indexAppBar,
          indexContent, indexErrorView, indexProgress, indexRoot, indexToolbar);
    }
    // Reached only through a break. For example, if index_error_view is absent, id still holds
    // R.id.index_error_view, and getResourceName returns its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
