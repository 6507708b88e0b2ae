/*
 * Binds the activity_standard_index layout, whose root view is itself the fragment container.
 * inflate creates the layout and hands it to bind, which casts the root and stores it twice, once
 * as rootView and once as indexContainer. No child lookup takes place, so binding fails only on a
 * null view or a root that is not a FragmentContainerView.
 */
package uk.co.quarator.chrysalis.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.index.R;

public final class ActivityStandardIndexBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView indexContainer;

  public ActivityStandardIndexBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView indexContainer) {
    this.rootView = rootView;
    this.indexContainer = indexContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand only when asked; passing
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_standard_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardIndexBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so both fields point to the same view; a root of another
    // type fails this cast with ClassCastException.
    FragmentContainerView indexContainer = (FragmentContainerView) rootView;

    return new ActivityStandardIndexBinding((FragmentContainerView) rootView, indexContainer);
  }
}
