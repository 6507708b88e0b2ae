/*
 * Binds the views of the activity_discovery layout to typed fields so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate methods or pass
 * an existing root to bind; both paths end in bind, which finds each required child by id and
 * builds the binding, or throws naming the first missing view. The root itself doubles as the
 * discovery container.
 */
package uk.co.quarator.news.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import uk.co.quarator.news.app.R;

public final class ActivityDiscoveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView activityMainBottomNavigationView;

  @NonNull
  public final FragmentContainerView activityMainNavHostFragment;

  @NonNull
  public final ImageView bbcBlocksStatic;

  @NonNull
  public final ConstraintLayout discoveryContainer;

  @NonNull
  public final AppBarLayout discoveryHeader;

  @NonNull
  public final ImageView discoveryHeaderIcLeft;

  @NonNull
  public final MaterialToolbar mediaToolbar;

  /**
   * Takes views that are already resolved and does no lookup or checking of its own, so bind is
   * the normal way to build one.
   */
  public ActivityDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView activityMainBottomNavigationView,
      @NonNull FragmentContainerView activityMainNavHostFragment, @NonNull ImageView bbcBlocksStatic,
      @NonNull ConstraintLayout discoveryContainer, @NonNull AppBarLayout discoveryHeader,
      @NonNull ImageView discoveryHeaderIcLeft, @NonNull MaterialToolbar mediaToolbar) {
    this.rootView = rootView;
    this.activityMainBottomNavigationView = activityMainBottomNavigationView;
    this.activityMainNavHostFragment = activityMainNavHostFragment;
    this.bbcBlocksStatic = bbcBlocksStatic;
    this.discoveryContainer = discoveryContainer;
    this.discoveryHeader = discoveryHeader;
    this.discoveryHeaderIcLeft = discoveryHeaderIcLeft;
    this.mediaToolbar = mediaToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the layout parameters of the root are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself afterwards, so the returned root
    // is the inflated view rather than the parent; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: a missing child breaks out to the error path below with id still holding the
    // id that failed, e.g. if the header is absent, id is R.id.discovery_header and the message
    // names that resource.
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

      id = R.id.bbc_blocks_static;
      ImageView bbcBlocksStatic = ViewBindings.findChildViewById(rootView, id);
      if (bbcBlocksStatic == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup is done; the root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout discoveryContainer = (ConstraintLayout) rootView;

      id = R.id.discovery_header;
      AppBarLayout discoveryHeader = ViewBindings.findChildViewById(rootView, id);
      if (discoveryHeader == null) {
        break missingId;
      }

      id = R.id.discovery_header_ic_left;
      ImageView discoveryHeaderIcLeft = ViewBindings.findChildViewById(rootView, id);
      if (discoveryHeaderIcLeft == null) {
        break missingId;
      }

      id = R.id.media_toolbar;
      MaterialToolbar mediaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mediaToolbar == null) {
        break missingId;
      }

      // All six child lookups succeeded; rootView is passed twice, as the root and as
      // discoveryContainer.
      return new ActivityDiscoveryBinding((ConstraintLayout) rootView,
          activityMainBottomNavigationView, activityMainNavHostFragment, bbcBlocksStatic,
          discoveryContainer, discoveryHeader, discoveryHeaderIcLeft, mediaToolbar);
    }
    // Reached only through a break, so id is always the lookup that returned null; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
