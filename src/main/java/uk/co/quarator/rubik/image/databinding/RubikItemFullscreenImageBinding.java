/*
 * Binds the full-screen gallery item layout, pairing a zoomable PhotoView image with a caption
 * text. The inflate methods create the layout and pass its root to bind. Bind looks up the caption
 * and then the image, throwing with the missing view's resource name if either is absent.
 */
package uk.co.quarator.rubik.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import uk.co.quarator.rubik.image.R;
import uk.co.quarator.rubik.image.R;

public final class RubikItemFullscreenImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rubikGalleryCaption;

  @NonNull
  public final PhotoView rubikGalleryImage;

  public RubikItemFullscreenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rubikGalleryCaption, @NonNull PhotoView rubikGalleryImage) {
    this.rootView = rootView;
    this.rubikGalleryCaption = rubikGalleryCaption;
    this.rubikGalleryImage = rubikGalleryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so bind always
    // receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.rubik_item_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikItemFullscreenImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from this block skips the return and falls through to the error path, with id set to
    // the missing view.
    missingId: {
      id = R.id.rubik_gallery_caption;
      TextView rubikGalleryCaption = ViewBindings.findChildViewById(rootView, id);
      if (rubikGalleryCaption == null) {
        break missingId;
      }

      id = R.id.rubik_gallery_image;
      PhotoView rubikGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (rubikGalleryImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // both children were found.
      return new RubikItemFullscreenImageBinding((ConstraintLayout) rootView, rubikGalleryCaption,
          rubikGalleryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
