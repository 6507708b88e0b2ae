package uk.co.quarator.chrysalis.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.settings.R;

/**
 * A view binding for the layout file preference_version
 */
public final class PreferenceVersionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialTextView summary;

  @NonNull
  public final MaterialTextView title;

  public PreferenceVersionBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView logo, @NonNull MaterialTextView summary, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.logo = logo;
    this.summary = summary;
    this.title = title;
  }

  /**
   * Root view of the binding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a new {@code PreferenceVersionBinding} instance that
   * corresponds to the given view hierarchy.
   */
  @NonNull
  public static PreferenceVersionBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order: guideline, logo, summary, title. id keeps the one that failed. A
    // layout lacking only the logo reports the resource name of R.id.logo.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // summary and title use platform IDs from android.R. The layout must declare them as
      // @android:id/summary and @android:id/title, not as app IDs.
      id = android.R.id.summary;
      MaterialTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new PreferenceVersionBinding((FrameLayout) rootView, guideline, logo, summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource and binds it.
   */
  @NonNull
  public static PreferenceVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource and binds it.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated view is attached to the
   * view group specified by {@code parent}.
   */
  @NonNull
  public static PreferenceVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the FrameLayout root that bind() needs. Attaching is done
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
