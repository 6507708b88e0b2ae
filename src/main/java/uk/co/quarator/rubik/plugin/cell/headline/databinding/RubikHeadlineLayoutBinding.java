/*
 * Gives typed access to the headline layout's author, author image, byline, link, timestamp,
 * timestamp image frame and title views. Unlike the other bindings here, the only inflate fills a
 * caller-supplied parent, and that parent becomes the binding's root. bind then looks up the seven
 * children by id and throws naming the first one it misses.
 */
package uk.co.quarator.rubik.plugin.cell.headline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.rubik.plugin.cell.headline.R;

public final class RubikHeadlineLayoutBinding implements ViewBinding {

  /**
   * Typed only as View: after inflate this is the parent the layout was inflated into, not a view
   * from the layout itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialTextView headlineAuthor;

  @NonNull
  public final ImageView headlineAuthorImage;

  @NonNull
  public final MaterialTextView headlineByline;

  @NonNull
  public final MaterialTextView headlineLink;

  @NonNull
  public final MaterialTextView headlineTimestamp;

  @NonNull
  public final FrameLayout headlineTimestampImageFrame;

  @NonNull
  public final MaterialTextView headlineTitle;

  public RubikHeadlineLayoutBinding(@NonNull View rootView,
      @NonNull MaterialTextView headlineAuthor, @NonNull ImageView headlineAuthorImage,
      @NonNull MaterialTextView headlineByline, @NonNull MaterialTextView headlineLink,
      @NonNull MaterialTextView headlineTimestamp,
      @NonNull FrameLayout headlineTimestampImageFrame,
      @NonNull MaterialTextView headlineTitle) {
    this.rootView = rootView;
    this.headlineAuthor = headlineAuthor;
    this.headlineAuthorImage = headlineAuthorImage;
    this.headlineByline = headlineByline;
    this.headlineLink = headlineLink;
    this.headlineTimestamp = headlineTimestamp;
    this.headlineTimestampImageFrame = headlineTimestampImageFrame;
    this.headlineTitle = headlineTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikHeadlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated straight into it, so a null one throws
    // at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind below searches
    // parent for the children.
    inflater.inflate(R.layout.rubik_headline_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RubikHeadlineLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each miss breaks out with id still set to the id sought. For
    // example, if only the link is absent, the first three lookups succeed and the message names
    // R.id.headline_link.
    missingId: {
      id = R.id.headline_author;
      MaterialTextView headlineAuthor = ViewBindings.findChildViewById(rootView, id);
      if (headlineAuthor == null) {
        break missingId;
      }

      id = R.id.headline_author_image;
      ImageView headlineAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (headlineAuthorImage == null) {
        break missingId;
      }

      id = R.id.headline_byline;
      MaterialTextView headlineByline = ViewBindings.findChildViewById(rootView, id);
      if (headlineByline == null) {
        break missingId;
      }

      id = R.id.headline_link;
      MaterialTextView headlineLink = ViewBindings.findChildViewById(rootView, id);
      if (headlineLink == null) {
        break missingId;
      }

      id = R.id.headline_timestamp;
      MaterialTextView headlineTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (headlineTimestamp == null) {
        break missingId;
      }

      id = R.id.headline_timestamp_image_frame;
      // The frame is bound as a FrameLayout, so a view with this id of another type fails the
      // assignment with ClassCastException.
      FrameLayout headlineTimestampImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (headlineTimestampImageFrame == null) {
        break missingId;
      }

      id = R.id.headline_title;
      MaterialTextView headlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (headlineTitle == null) {
        break missingId;
      }

      return new RubikHeadlineLayoutBinding(rootView, headlineAuthor, headlineAuthorImage,
          headlineByline, headlineLink, headlineTimestamp, headlineTimestampImageFrame,
          headlineTitle);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
