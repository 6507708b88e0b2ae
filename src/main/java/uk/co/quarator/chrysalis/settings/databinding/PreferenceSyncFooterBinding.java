package uk.co.quarator.chrysalis.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.settings.R;

/**
 * A view binding for the layout file preference_sync_footer
 */
public final class PreferenceSyncFooterBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView message;

  public PreferenceSyncFooterBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  /**
   * Root view of the binding.
   */
  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  /**
   * Returns a new {@code PreferenceSyncFooterBinding} instance that
   * corresponds to the given view hierarchy.
   */
  @NonNull
  public static PreferenceSyncFooterBinding bind(@NonNull View rootView) {
    // Callers can ignore the NonNull annotation, so null is rejected here with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the message view itself: message and rootView refer to the same
    // MaterialTextView. A root of any other type throws ClassCastException.
    MaterialTextView message = (MaterialTextView) rootView;

    return new PreferenceSyncFooterBinding((MaterialTextView) rootView, message);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource and binds it.
   */
  @NonNull
  public static PreferenceSyncFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource and binds it.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated view is attached to the
   * view group specified by {@code parent}.
   */
  @NonNull
  public static PreferenceSyncFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the text view rather than parent, which
    // is what bind() casts. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.preference_sync_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
