/*
 * Gives typed access to the edit-topics screen: a CoordinatorLayout root with a content container,
 * an error view, a no-results text, a progress bar, a search list, a search field and an included
 * tab area. The inflate overloads inflate the fragment layout unattached and call bind. bind finds
 * each view by id and, for the included tab area, delegates to EditMyTopicsTabLayoutBinding.bind
 * so the nested tabs and pager arrive as their own binding object. Construction succeeds only when
 * every lookup, nested ones included, finds its view.
 */
package uk.co.quarator.android.editmytopics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.android.editmytopics.R;
import uk.co.quarator.android.errorscreen.ErrorView;

public final class FragmentEditMyTopicsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout editMyTopicsContainer;

  /**
   * bind fills this with the root itself, so a binding made by bind holds the same object here as
   * in rootView.
   */
  @NonNull
  public final CoordinatorLayout editMyTopicsCoordinatorLayout;

  @NonNull
  public final ErrorView editMyTopicsErrorView;

  @NonNull
  public final TextView editMyTopicsNoSearchResults;

  @NonNull
  public final ProgressBar editMyTopicsProgress;

  @NonNull
  public final RecyclerView editMyTopicsSearchRecyclerView;

  @NonNull
  public final SearchView editMyTopicsSearchView;

  /**
   * A nested binding rather than a view: its getRoot is the included LinearLayout, and its fields
   * reach the tab layout and pager inside it.
   */
  @NonNull
  public final EditMyTopicsTabLayoutBinding editMyTopicsTabLayoutContainer;

  public FragmentEditMyTopicsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout editMyTopicsContainer,
      @NonNull CoordinatorLayout editMyTopicsCoordinatorLayout,
      @NonNull ErrorView editMyTopicsErrorView, @NonNull TextView editMyTopicsNoSearchResults,
      @NonNull ProgressBar editMyTopicsProgress,
      @NonNull RecyclerView editMyTopicsSearchRecyclerView,
      @NonNull SearchView editMyTopicsSearchView,
      @NonNull EditMyTopicsTabLayoutBinding editMyTopicsTabLayoutContainer) {
    this.rootView = rootView;
    this.editMyTopicsContainer = editMyTopicsContainer;
    this.editMyTopicsCoordinatorLayout = editMyTopicsCoordinatorLayout;
    this.editMyTopicsErrorView = editMyTopicsErrorView;
    this.editMyTopicsNoSearchResults = editMyTopicsNoSearchResults;
    this.editMyTopicsProgress = editMyTopicsProgress;
    this.editMyTopicsSearchRecyclerView = editMyTopicsSearchRecyclerView;
    this.editMyTopicsSearchView = editMyTopicsSearchView;
    this.editMyTopicsTabLayoutContainer = editMyTopicsTabLayoutContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMyTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards, so bind receives the fragment root, not parent;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentEditMyTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_my_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMyTopicsBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here; a null result breaks out of the labelled block and the
    // stored id is reported, so a missing progress bar yields a message ending in
    // id/edit_my_topics_progress.
    int id;
    missingId: {
      id = R.id.edit_my_topics_container;
      ConstraintLayout editMyTopicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editMyTopicsContainer == null) {
        break missingId;
      }

      // Casts the root before the remaining lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException instead of the missing-view exception.
      CoordinatorLayout editMyTopicsCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.edit_my_topics_error_view;
      ErrorView editMyTopicsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (editMyTopicsErrorView == null) {
        break missingId;
      }

      id = R.id.edit_my_topics_no_search_results;
      TextView editMyTopicsNoSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (editMyTopicsNoSearchResults == null) {
        break missingId;
      }

      id = R.id.edit_my_topics_progress;
      ProgressBar editMyTopicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (editMyTopicsProgress == null) {
        break missingId;
      }

      id = R.id.edit_my_topics_search_recycler_view;
      RecyclerView editMyTopicsSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editMyTopicsSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_my_topics_search_view;
      SearchView editMyTopicsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editMyTopicsSearchView == null) {
        break missingId;
      }

      id = R.id.edit_my_topics_tab_layout_container;
      View editMyTopicsTabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (editMyTopicsTabLayoutContainer == null) {
        break missingId;
      }
      // If the included layout lacks its tab layout or pager, this call throws with the inner
      // view's id rather than the container's, and the fallback after the labelled block is never
      // reached.
      EditMyTopicsTabLayoutBinding binding_editMyTopicsTabLayoutContainer = EditMyTopicsTabLayoutBinding.bind(editMyTopicsTabLayoutContainer);

      return new FragmentEditMyTopicsBinding((CoordinatorLayout) rootView,
          editMyTopicsContainer, editMyTopicsCoordinatorLayout, editMyTopicsErrorView,
          editMyTopicsNoSearchResults, editMyTopicsProgress, editMyTopicsSearchRecyclerView,
          editMyTopicsSearchView, binding_editMyTopicsTabLayoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
