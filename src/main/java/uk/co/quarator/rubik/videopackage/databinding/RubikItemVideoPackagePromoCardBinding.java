/*
 * Gives typed access to the seven child views of the rubik_item_video_package_promo_card layout:
 * counts, titles, info text, two images and the frame around them, all under a ConstraintLayout
 * root. The inflate overloads build the layout and pass its root to bind. bind resolves each child
 * by id in a fixed order and then constructs the immutable holder. None of the fields besides
 * rootView aliases the root, so every one comes from a lookup. Binding fails as soon as any lookup
 * returns null.
 */
package uk.co.quarator.rubik.videopackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.videopackage.R;

public final class RubikItemVideoPackagePromoCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView videoPackageCount;

  @NonNull
  public final ImageView videoPackageImage;

  /**
   * This is a second, separate ImageView with its own id, video_package_image2. It is required
   * just like videoPackageImage.
   */
  @NonNull
  public final ImageView videoPackageImage2;

  /**
   * The frame is looked up like the leaf views. It must exist under the root even if the two
   * images are found.
   */
  @NonNull
  public final FrameLayout videoPackageImageFrame;

  @NonNull
  public final TextView videoPackageInfo;

  @NonNull
  public final TextView videoPackageSubtitle;

  @NonNull
  public final TextView videoPackageTitle;

  public RubikItemVideoPackagePromoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoPackageCount, @NonNull ImageView videoPackageImage,
      @NonNull ImageView videoPackageImage2, @NonNull FrameLayout videoPackageImageFrame,
      @NonNull TextView videoPackageInfo, @NonNull TextView videoPackageSubtitle,
      @NonNull TextView videoPackageTitle) {
    this.rootView = rootView;
    this.videoPackageCount = videoPackageCount;
    this.videoPackageImage = videoPackageImage;
    this.videoPackageImage2 = videoPackageImage2;
    this.videoPackageImageFrame = videoPackageImageFrame;
    this.videoPackageInfo = videoPackageInfo;
    this.videoPackageSubtitle = videoPackageSubtitle;
    this.videoPackageTitle = videoPackageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikItemVideoPackagePromoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout_ attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikItemVideoPackagePromoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. attaching happens through addView, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rubik_item_video_package_promo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikItemVideoPackagePromoCardBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its id.
    int id;
    // There are seven lookups, and each one stores its id first. For example, if the two images
    // are found but video_package_image_frame is missing, id ends there, and info, subtitle and
    // title are not checked.
    missingId: {
      id = R.id.video_package_count;
      TextView videoPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (videoPackageCount == null) {
        break missingId;
      }

      id = R.id.video_package_image;
      ImageView videoPackageImage = ViewBindings.findChildViewById(rootView, id);
      if (videoPackageImage == null) {
        break missingId;
      }

      id = R.id.video_package_image2;
      ImageView videoPackageImage2 = ViewBindings.findChildViewById(rootView, id);
      if (videoPackageImage2 == null) {
        break missingId;
      }

      id = R.id.video_package_image_frame;
      FrameLayout videoPackageImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoPackageImageFrame == null) {
        break missingId;
      }

      id = R.id.video_package_info;
      TextView videoPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (videoPackageInfo == null) {
        break missingId;
      }

      id = R.id.video_package_subtitle;
      TextView videoPackageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (videoPackageSubtitle == null) {
        break missingId;
      }

      id = R.id.video_package_title;
      TextView videoPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoPackageTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. So a root of the wrong type fails
      // with ClassCastException only when the layout is otherwise complete.
      return new RubikItemVideoPackagePromoCardBinding((ConstraintLayout) rootView,
          videoPackageCount, videoPackageImage, videoPackageImage2, videoPackageImageFrame,
          videoPackageInfo, videoPackageSubtitle, videoPackageTitle);
    }
    // getResourceName turns the stored id into its package:type/entry name. In the example above
    // it ends with id/video_package_image_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
