/*
 * Holds typed references to the image item layout: a ConstraintLayout root holding an image, a
 * badge text and a caption text. Both inflate overloads inflate the layout detached, add it to the
 * parent only when asked, and pass the new root to bind. bind finds the three children by id and
 * casts the root.
 */
package uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.R;

public final class ImageItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final MaterialTextView imageItemBadge;

  @NonNull
  public final MaterialTextView imageItemCaption;

  public ImageItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageItem,
      @NonNull MaterialTextView imageItemBadge, @NonNull MaterialTextView imageItemCaption) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.imageItemBadge = imageItemBadge;
    this.imageItemCaption = imageItemCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed but never attached here. Attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.image_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.image_item_badge;
      MaterialTextView imageItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageItemBadge == null) {
        break missingId;
      }

      id = R.id.image_item_caption;
      MaterialTextView imageItemCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageItemCaption == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Any other type throws
      // ClassCastException here, after all three lookups have passed.
      return new ImageItemLayoutBinding((ConstraintLayout) rootView, imageItem, imageItemBadge,
          imageItemCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
