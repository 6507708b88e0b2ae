/*
 * Gives typed access to the activity_edit_mynews layout, whose root is a FragmentContainerView
 * that is also exposed as editMynewsContainer. inflate creates the view tree, adds it to a parent
 * if asked, and hands it to bind. bind only checks for null and casts, so it does no child lookups
 * and cannot fail on a missing ID.
 */
package uk.co.quarator.chrysalis.mynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.mynews.R;

/**
 * A view binding for {@code R.layout.activity_edit_mynews}.
 */
public final class ActivityEditMynewsBinding implements ViewBinding {

  @NonNull
  public final FragmentContainerView root;

  @NonNull
  public final FragmentContainerView editMynewsContainer;

  public ActivityEditMynewsBinding(@NonNull FragmentContainerView root,
      @NonNull FragmentContainerView editMynewsContainer) {
    this.root = root;
    this.editMynewsContainer = editMynewsContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEditMynewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMynewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_mynews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMynewsBinding bind(@NonNull View rootView) {
    // The explicit check fails at once with a message naming the parameter, even though the
    // parameter is annotated NonNull and so may still receive null from callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is done: the container is the root, and a root of another type throws
    // ClassCastException at this cast.
    FragmentContainerView editMynewsContainer = (FragmentContainerView) rootView;

    return new ActivityEditMynewsBinding((FragmentContainerView) rootView, editMynewsContainer);
  }
}
