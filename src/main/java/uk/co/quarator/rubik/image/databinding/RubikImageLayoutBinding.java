/*
 * Binds the image item layout, made of an image, a badge and a caption, which is inflated straight
 * into a given parent. Unlike the other bindings here, its root is the parent container itself. So
 * inflate always needs a parent, and getRoot returns that parent.
 */
package uk.co.quarator.rubik.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.rubik.image.R;
import uk.co.quarator.rubik.image.R;

public final class RubikImageLayoutBinding implements ViewBinding {
  /**
   * A plain View, not a specific layout type, because it is whatever parent or view was passed in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final MaterialTextView imageItemBadge;

  @NonNull
  public final MaterialTextView imageItemCaption;

  public RubikImageLayoutBinding(@NonNull View rootView, @NonNull ImageView imageItem,
      @NonNull MaterialTextView imageItemBadge, @NonNull MaterialTextView imageItemCaption) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.imageItemBadge = imageItemBadge;
    this.imageItemCaption = imageItemCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent explicitly so that a null fails at once, with the message parent, before any
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and bind then searches parent, so
    // the parent becomes this binding's root.
    inflater.inflate(R.layout.rubik_image_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RubikImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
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

      return new RubikImageLayoutBinding(rootView, imageItem, imageItemBadge, imageItemCaption);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
