/*
 * Binds the force-update fragment layout: a FrameLayout root, exposed a second time as
 * articleRoot, that contains a DefaultErrorLayout child. bind casts the root first and then
 * requires the error child. So a root of the wrong class fails with ClassCastException before any
 * child lookup, and a missing child fails with a NullPointerException naming its ID.
 */
package uk.co.quarator.chrysalis.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.plugin.ui.DefaultErrorLayout;
import uk.co.quarator.chrysalis.core.R;

public final class FragmentForceAppUpdateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout articleRoot;

  @NonNull
  public final DefaultErrorLayout defaultErrorView;

  public FragmentForceAppUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout articleRoot, @NonNull DefaultErrorLayout defaultErrorView) {
    this.rootView = rootView;
    this.articleRoot = articleRoot;
    this.defaultErrorView = defaultErrorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done by hand after inflation, so passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_force_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceAppUpdateBinding bind(@NonNull View rootView) {
    FrameLayout articleRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      // id is set before the search so the throw below can name default_error_view when that child
      // is absent.
      id = R.id.default_error_view;
      DefaultErrorLayout defaultErrorView = ViewBindings.findChildViewById(rootView, id);
      if (defaultErrorView == null) {
        break missingId;
      }

      return new FragmentForceAppUpdateBinding((FrameLayout) rootView, articleRoot,
          defaultErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
