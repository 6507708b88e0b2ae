/*
 * Wraps the rubik_divider layout: a FrameLayout root holding one child with id slice_divider,
 * reached through sliceDivider. inflate creates the view tree and delegates to bind, which checks
 * that the child exists before building the binding.
 */
package uk.co.quarator.rubik.divider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.divider.R;

public final class RubikDividerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View sliceDivider;

  public RubikDividerBinding(@NonNull FrameLayout rootView, @NonNull View sliceDivider) {
    this.rootView = rootView;
    this.sliceDivider = sliceDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikDividerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below, with id
    // still holding the id that was searched.
    missingId: {
      View sliceDivider = ViewBindings.findChildViewById(rootView, id = R.id.slice_divider);
      if (sliceDivider == null) {
        break missingId;
      }

      return new RubikDividerBinding((FrameLayout) rootView, sliceDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RubikDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without attaching it; attaching is done separately by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rubik_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
