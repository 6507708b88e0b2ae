package uk.co.quarator.chrysalis.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.settings.R;

/**
 * A view binding for the layout file activity_settings
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView settingsContainer;

  public ActivitySettingsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView settingsContainer) {
    this.rootView = rootView;
    this.settingsContainer = settingsContainer;
  }

  /**
   * Root view of the binding.
   */
  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  /**
   * Returns a new {@code ActivitySettingsBinding} instance that
   * corresponds to the given view hierarchy.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Callers can ignore the NonNull annotation, so null is rejected here with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is itself the settings container, so both fields refer to the same view and
    // no child lookup can fail. A root of any other type throws ClassCastException.
    FragmentContainerView settingsContainer = (FragmentContainerView) rootView;

    return new ActivitySettingsBinding((FragmentContainerView) rootView, settingsContainer);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource and binds it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource and binds it.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated view is attached to the
   * view group specified by {@code parent}.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the container itself rather than parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
