/*
 * Gives typed access to the caption text and the media container of the media cell layout. inflate
 * adds the layout's views straight into the given parent and then binds that parent, so the
 * binding's root is the caller's own container. bind looks up each child by id and throws an
 * exception naming the first one that is absent.
 */
package uk.co.quarator.rubik.plugin.cell.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.rubik.plugin.cell.media.R;

public final class RubikMediaLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialTextView mediaItemCaption;

  @NonNull
  public final FrameLayout mediaViewContainer;

  public RubikMediaLayoutBinding(@NonNull View rootView,
      @NonNull MaterialTextView mediaItemCaption, @NonNull FrameLayout mediaViewContainer) {
    this.rootView = rootView;
    this.mediaItemCaption = mediaItemCaption;
    this.mediaViewContainer = mediaViewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than later inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, which
    // is why parent, not the return value, is bound next.
    inflater.inflate(R.layout.rubik_media_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RubikMediaLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media_item_caption;
      MaterialTextView mediaItemCaption = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemCaption == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      return new RubikMediaLayoutBinding(rootView, mediaItemCaption, mediaViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
