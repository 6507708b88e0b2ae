/*
 * Gives typed access to the newer media cell layout: two vertical line views, a rich-text caption
 * view and the media container. inflate places the layout's views inside the caller's parent and
 * binds that parent, so getRoot() returns the caller's own container. bind resolves the four
 * children by id in a fixed order and throws an exception naming the first one that is absent.
 */
package uk.co.quarator.rubik.plugin.cell.media_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.media_new.RichTextMediaCaptionView;
import uk.co.quarator.rubik.plugin.cell.media_new.R;

public final class RubikMediaLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View mediaItemVerticalLineLeft;

  @NonNull
  public final View mediaItemVerticalLineRight;

  @NonNull
  public final RichTextMediaCaptionView mediaRichTextCaption;

  @NonNull
  public final FrameLayout mediaViewContainer;

  public RubikMediaLayoutBinding(@NonNull View rootView,
      @NonNull View mediaItemVerticalLineLeft, @NonNull View mediaItemVerticalLineRight,
      @NonNull RichTextMediaCaptionView mediaRichTextCaption,
      @NonNull FrameLayout mediaViewContainer) {
    this.rootView = rootView;
    this.mediaItemVerticalLineLeft = mediaItemVerticalLineLeft;
    this.mediaItemVerticalLineRight = mediaItemVerticalLineRight;
    this.mediaRichTextCaption = mediaRichTextCaption;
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
    // A null parent fails here with the message "parent" rather than inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the views to a non-null parent, which is why parent
    // itself is bound next.
    inflater.inflate(R.layout.rubik_media_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RubikMediaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and on any break it still holds that id, so the message
    // names it; for example, both lines found but no caption gives media_rich_text_caption.
    missingId: {
      id = R.id.media_item_vertical_line_left;
      View mediaItemVerticalLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemVerticalLineLeft == null) {
        break missingId;
      }

      id = R.id.media_item_vertical_line_right;
      View mediaItemVerticalLineRight = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemVerticalLineRight == null) {
        break missingId;
      }

      id = R.id.media_rich_text_caption;
      // findChildViewById is generic, so a view with this id but another type would fail with
      // ClassCastException at this assignment instead of reaching the message below.
      RichTextMediaCaptionView mediaRichTextCaption = ViewBindings.findChildViewById(rootView, id);
      if (mediaRichTextCaption == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      return new RubikMediaLayoutBinding(rootView, mediaItemVerticalLineLeft,
          mediaItemVerticalLineRight, mediaRichTextCaption, mediaViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
