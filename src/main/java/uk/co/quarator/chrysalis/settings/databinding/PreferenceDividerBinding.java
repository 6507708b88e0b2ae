package uk.co.quarator.chrysalis.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.settings.R;

/**
 * A view binding for the layout file preference_divider
 */
public final class PreferenceDividerBinding implements ViewBinding {
  /**
   * This layout has no child views with IDs, so any View root is accepted and binding cannot fail
   * on a missing view.
   */
  @NonNull
  public final View rootView;

  public PreferenceDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  /**
   * Root view of the binding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a new {@code PreferenceDividerBinding} instance that
   * corresponds to the given view hierarchy.
   */
  @NonNull
  public static PreferenceDividerBinding bind(@NonNull View rootView) {
    // Null is the only input rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PreferenceDividerBinding(rootView);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource and binds it.
   */
  @NonNull
  public static PreferenceDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource and binds it.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated view is attached to the
   * view group specified by {@code parent}.
   */
  @NonNull
  public static PreferenceDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.preference_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
