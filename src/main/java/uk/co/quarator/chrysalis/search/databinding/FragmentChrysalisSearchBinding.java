/*
 * Holds typed references to the views of the fragment_chrysalis_search layout. The
 * CoordinatorLayout root contains a Compose cold-state view, a search box, an error screen, a
 * progress bar, a results list, a toolbar and a SearchView. inflate inflates the layout and defers
 * to bind, which finds each child by id in a fixed order. bind either returns a complete binding
 * or throws, naming the first id it could not find.
 */
package uk.co.quarator.chrysalis.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import uk.co.quarator.rubik.plugin.ui.DefaultErrorLayout;
import uk.co.quarator.chrysalis.search.R;

public final class FragmentChrysalisSearchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView composeColdStateView;

  @NonNull
  public final LinearLayout searchBoxView;

  @NonNull
  public final DefaultErrorLayout searchErrorScreen;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * Refers to the same view as rootView; it is taken from the root rather than looked up by id.
   */
  @NonNull
  public final CoordinatorLayout searchRoot;

  @NonNull
  public final MaterialToolbar searchToolbar;

  @NonNull
  public final SearchView searchView;

  public FragmentChrysalisSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView composeColdStateView, @NonNull LinearLayout searchBoxView,
      @NonNull DefaultErrorLayout searchErrorScreen, @NonNull ProgressBar searchProgressBar,
      @NonNull RecyclerView searchRecyclerView, @NonNull CoordinatorLayout searchRoot,
      @NonNull MaterialToolbar searchToolbar, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.composeColdStateView = composeColdStateView;
    this.searchBoxView = searchBoxView;
    this.searchErrorScreen = searchErrorScreen;
    this.searchProgressBar = searchProgressBar;
    this.searchRecyclerView = searchRecyclerView;
    this.searchRoot = searchRoot;
    this.searchToolbar = searchToolbar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChrysalisSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChrysalisSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent contributes only layout parameters; the explicit
    // addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chrysalis_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChrysalisSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and leaves the block on null, so the error path reports the first
    // missing view in lookup order; if both search_box_view and search_toolbar were absent, only
    // search_box_view would be named.
    missingId: {
      id = R.id.compose_cold_state_view;
      ComposeView composeColdStateView = ViewBindings.findChildViewById(rootView, id);
      if (composeColdStateView == null) {
        break missingId;
      }

      id = R.id.search_box_view;
      LinearLayout searchBoxView = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxView == null) {
        break missingId;
      }

      id = R.id.search_error_screen;
      DefaultErrorLayout searchErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorScreen == null) {
        break missingId;
      }

      id = R.id.search_progress_bar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The root doubles as search_root, so no lookup or id change is needed, and a root that is
      // not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout searchRoot = (CoordinatorLayout) rootView;

      id = R.id.search_toolbar;
      MaterialToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // All eight child views are non-null at this point, matching the NonNull fields.
      return new FragmentChrysalisSearchBinding((CoordinatorLayout) rootView,
          composeColdStateView, searchBoxView, searchErrorScreen, searchProgressBar,
          searchRecyclerView, searchRoot, searchToolbar, searchView);
    }
    // getResourceName converts the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
