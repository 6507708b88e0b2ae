/*
 * Binds the full_screen_image layout, which is a single PhotoView, and gives typed access to it.
 * inflate creates the view and passes it to bind. bind rejects null, casts the view and stores it
 * as both rootView and fullscreenImage, so the two fields refer to the same object.
 */
package uk.co.quarator.chrysalis.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import uk.co.quarator.chrysalis.gallery.R;

public final class FullScreenImageBinding implements ViewBinding {
  @NonNull
  public final PhotoView rootView;

  @NonNull
  public final PhotoView fullscreenImage;

  public FullScreenImageBinding(@NonNull PhotoView rootView, @NonNull PhotoView fullscreenImage) {
    this.rootView = rootView;
    this.fullscreenImage = fullscreenImage;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is needed because the layout's only view is the root; a root of any other
    // type makes this cast throw ClassCastException.
    PhotoView root = (PhotoView) rootView;
    return new FullScreenImageBinding((PhotoView) rootView, root);
  }
}
