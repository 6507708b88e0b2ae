/*
 * Wraps the activity_chrysalis_search layout, whose root is itself the FragmentContainerView used
 * as the search container. inflate inflates the layout and passes the root to bind, which checks
 * for null and builds the binding without any child lookup.
 */
package uk.co.quarator.chrysalis.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.search.R;

public final class ActivityChrysalisSearchBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView searchContainer;

  public ActivityChrysalisSearchBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView searchContainer) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChrysalisSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChrysalisSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chrysalis_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChrysalisSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findChildViewById call because the container is the root: rootView and
    // searchContainer refer to the same view, and a root of another type throws
    // ClassCastException.
    FragmentContainerView searchContainer = (FragmentContainerView) rootView;

    return new ActivityChrysalisSearchBinding((FragmentContainerView) rootView, searchContainer);
  }
}
