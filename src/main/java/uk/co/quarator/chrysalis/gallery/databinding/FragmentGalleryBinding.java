/*
 * Binds the fragment_gallery layout, rooted at a GalleryMotionLayout, to typed fields for its
 * caption, back button, swipe guideline, top frame and view pager. inflate builds the view tree
 * and passes it to bind, which looks up each child by id and stops at the first one not found. The
 * root is stored both as rootView and as galleryRoot. A binding is returned only when every
 * required child exists; otherwise bind throws with the name of the missing id.
 */
package uk.co.quarator.chrysalis.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import uk.co.quarator.chrysalis.gallery.R;
import uk.co.quarator.chrysalis.gallery.ui.view.GalleryMotionLayout;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  public final GalleryMotionLayout rootView;

  @NonNull
  public final TextView fullscreenCaption;

  @NonNull
  public final ImageView galleryBack;

  @NonNull
  public final GalleryMotionLayout galleryRoot;

  @NonNull
  public final Guideline gallerySwipeEnd;

  @NonNull
  public final FrameLayout galleryTop;

  @NonNull
  public final ViewPager2 galleryViewpager;

  public FragmentGalleryBinding(@NonNull GalleryMotionLayout rootView,
      @NonNull TextView fullscreenCaption, @NonNull ImageView galleryBack,
      @NonNull GalleryMotionLayout galleryRoot, @NonNull Guideline gallerySwipeEnd,
      @NonNull FrameLayout galleryTop, @NonNull ViewPager2 galleryViewpager) {
    this.rootView = rootView;
    this.fullscreenCaption = fullscreenCaption;
    this.galleryBack = galleryBack;
    this.galleryRoot = galleryRoot;
    this.gallerySwipeEnd = gallerySwipeEnd;
    this.galleryTop = galleryTop;
    this.galleryViewpager = galleryViewpager;
  }

  @Override
  @NonNull
  public GalleryMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout parameters derived from
    // the parent but returns the root itself. Adding it afterwards needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id on the view
    // that was absent. The checks run in the order shown, so if both gallery_back and gallery_top
    // were missing, only gallery_back is reported.
    missingId: {
      id = R.id.fullscreen_caption;
      TextView fullscreenCaption = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenCaption == null) {
        break missingId;
      }

      id = R.id.gallery_back;
      ImageView galleryBack = ViewBindings.findChildViewById(rootView, id);
      if (galleryBack == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so a layout whose root is not a
      // GalleryMotionLayout fails here with a ClassCastException.
      GalleryMotionLayout galleryRoot = (GalleryMotionLayout) rootView;

      id = R.id.gallery_swipe_end;
      Guideline gallerySwipeEnd = ViewBindings.findChildViewById(rootView, id);
      if (gallerySwipeEnd == null) {
        break missingId;
      }

      id = R.id.gallery_top;
      FrameLayout galleryTop = ViewBindings.findChildViewById(rootView, id);
      if (galleryTop == null) {
        break missingId;
      }

      id = R.id.gallery_viewpager;
      ViewPager2 galleryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewpager == null) {
        break missingId;
      }

      return new FragmentGalleryBinding((GalleryMotionLayout) rootView, fullscreenCaption,
          galleryBack, galleryRoot, gallerySwipeEnd, galleryTop, galleryViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
