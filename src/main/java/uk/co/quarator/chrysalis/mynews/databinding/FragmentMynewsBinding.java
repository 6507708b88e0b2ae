/*
 * Gives typed access to the views of fragment_mynews: the header guideline, the toolbar, the
 * content view, the error layout, the progress bar, the swipe-refresh layout and the root
 * ConstraintLayout. The root is held twice, as root and as mynewsRoot. bind looks the six children
 * up one by one, writing each ID into id before its lookup, and leaves the labelled block at the
 * first lookup that returns null. The exception therefore always names the first missing view in
 * that order. The inflate overloads only create the tree and delegate to bind.
 */
package uk.co.quarator.chrysalis.mynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import uk.co.quarator.rubik.plugin.ui.DefaultErrorLayout;
import uk.co.quarator.chrysalis.mynews.R;
import uk.co.quarator.rubik.baseui.ContentView;

/**
 * A view binding for {@code R.layout.fragment_mynews}.
 */
public final class FragmentMynewsBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline headerGuideline;

  @NonNull
  public final MaterialToolbar myNewsToolbar;

  @NonNull
  public final ContentView mynewsContent;

  @NonNull
  public final DefaultErrorLayout mynewsErrorView;

  @NonNull
  public final ProgressBar mynewsProgress;

  @NonNull
  public final ConstraintLayout mynewsRoot;

  @NonNull
  public final SwipeRefreshLayout mynewsSwiperefresh;

  /**
   * Takes views that have already been resolved. Because the constructor is public, views can be
   * passed in without bind's lookups and null checks.
   */
  public FragmentMynewsBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline headerGuideline, @NonNull MaterialToolbar myNewsToolbar,
      @NonNull ContentView mynewsContent, @NonNull DefaultErrorLayout mynewsErrorView,
      @NonNull ProgressBar mynewsProgress, @NonNull ConstraintLayout mynewsRoot,
      @NonNull SwipeRefreshLayout mynewsSwiperefresh) {
    this.root = root;
    this.headerGuideline = headerGuideline;
    this.myNewsToolbar = myNewsToolbar;
    this.mynewsContent = mynewsContent;
    this.mynewsErrorView = mynewsErrorView;
    this.mynewsProgress = mynewsProgress;
    this.mynewsRoot = mynewsRoot;
    this.mynewsSwiperefresh = mynewsSwiperefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMynewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMynewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed while attaching is refused, so that the inflater can build the root's
    // layout parameters from it when it is not null.
    View root = inflater.inflate(R.layout.fragment_mynews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMynewsBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID that failed. For example, if the first four lookups succeed
    // and the progress bar is missing, id is R.id.mynews_progress when the exception is built.
    int id;
    missingId: {
      id = R.id.header_guideline;
      // findChildViewById searches below rootView, not rootView itself, which is why the root is
      // never found this way and is taken by cast instead.
      Guideline headerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (headerGuideline == null) {
        break missingId;
      }

      id = R.id.my_news_toolbar;
      MaterialToolbar myNewsToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (myNewsToolbar == null) {
        break missingId;
      }

      id = R.id.mynews_content;
      ContentView mynewsContent = (ContentView) ViewBindings.findChildViewById(rootView, id);
      if (mynewsContent == null) {
        break missingId;
      }

      id = R.id.mynews_error_view;
      DefaultErrorLayout mynewsErrorView = (DefaultErrorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mynewsErrorView == null) {
        break missingId;
      }

      id = R.id.mynews_progress;
      ProgressBar mynewsProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mynewsProgress == null) {
        break missingId;
      }

      // mynewsRoot is rootView itself, so it needs no lookup and does not change id; it cannot
      // lead to the failure path, but a root of another type throws ClassCastException here.
      ConstraintLayout mynewsRoot = (ConstraintLayout) rootView;

      // This lookup comes last. If only the swipe-refresh layout is missing, the five views found
      // above are discarded and the exception names mynews_swiperefresh.
      id = R.id.mynews_swiperefresh;
      SwipeRefreshLayout mynewsSwiperefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mynewsSwiperefresh == null) {
        break missingId;
      }

      return new FragmentMynewsBinding((ConstraintLayout) rootView, headerGuideline, myNewsToolbar,
          mynewsContent, mynewsErrorView, mynewsProgress, mynewsRoot, mynewsSwiperefresh);
    }
    // The resource name is looked up only on failure, and only for the one ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
