package uk.co.quarator.chrysalis.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import uk.co.quarator.chrysalis.settings.R;

/**
 * A view binding for the layout file fragment_settings
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.toolbar = toolbar;
  }

  /**
   * Root view of the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a new {@code FragmentSettingsBinding} instance that
   * corresponds to the given view hierarchy.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, list container then toolbar. id is left on the first view not found,
    // so the exception names that view.
    missingId: {
      // This ID comes from the platform's android.R, not this module's R, so the layout must
      // declare it in @android:id form.
      id = android.R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, listContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource and binds it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource and binds it.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated view is attached to the
   * view group specified by {@code parent}.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the LinearLayout root that bind() expects. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
