/*
 * Wraps the activity_gallery layout, whose root is a FragmentContainerView, and gives typed access
 * to that root. inflate creates the view and hands it to bind. bind casts the view and stores it
 * twice, as rootView and as galleryContainer, so both fields name the same view.
 */
package uk.co.quarator.chrysalis.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.gallery.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView galleryContainer;

  public ActivityGalleryBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView galleryContainer) {
    this.rootView = rootView;
    this.galleryContainer = galleryContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters while still
    // returning the new view itself. The view is then added by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    FragmentContainerView root = (FragmentContainerView) rootView;
    return new ActivityGalleryBinding((FragmentContainerView) rootView, root);
  }
}
