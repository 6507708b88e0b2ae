/*
 * Wraps the inflated activity_discovery layout so that its bottom navigation view and fragment
 * container can be used as typed fields without repeated lookups. Both inflate overloads end in
 * bind. bind resolves each child by id, throws on the first one it cannot find, and passes the
 * results to the constructor, which stores them without checking.
 */
package uk.co.quarator.chrysalis.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import uk.co.quarator.chrysalis.discovery.R;

public final class ActivityDiscoveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView activityMainBottomNavigationView;

  @NonNull
  public final FragmentContainerView activityMainNavHostFragment;

  /**
   * Holds the same object as rootView, because bind fills both from one cast of the root view
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout discoveryContainer;

  public ActivityDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView activityMainBottomNavigationView,
      @NonNull FragmentContainerView activityMainNavHostFragment,
      @NonNull ConstraintLayout discoveryContainer) {
    this.rootView = rootView;
    this.activityMainBottomNavigationView = activityMainBottomNavigationView;
    this.activityMainNavHostFragment = activityMainNavHostFragment;
    this.discoveryContainer = discoveryContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params that suit that parent without
    // attaching it yet. Attaching happens only through addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoveryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.activity_main_bottom_navigation_view;
      BottomNavigationView activityMainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (activityMainBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.activity_main_nav_host_fragment;
      FragmentContainerView activityMainNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (activityMainNavHostFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the view given to bind
      // is not a ConstraintLayout.
      ConstraintLayout discoveryContainer = (ConstraintLayout) rootView;

      return new ActivityDiscoveryBinding((ConstraintLayout) rootView,
          activityMainBottomNavigationView, activityMainNavHostFragment, discoveryContainer);
    }
    // Example: if the bottom navigation view is found but the nav host fragment is not, id still
    // holds the second id, so the message ends with that resource's name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
