/*
 * Holds typed references to the eight child views of the headline layout under one root view:
 * author name and image, byline, read time, separator, title, topic chip and updated text. inflate
 * adds the layout's views straight into the caller's parent and then binds that parent, so the
 * parent itself becomes the root. bind looks up each view by id below the root in a fixed order
 * and throws on the first one it cannot find.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.R;

public final class ChrysalisHeadlineLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialTextView headlineAuthor;

  @NonNull
  public final ImageView headlineAuthorImage;

  @NonNull
  public final MaterialTextView headlineByline;

  @NonNull
  public final MaterialTextView headlineReadTime;

  @NonNull
  public final MaterialTextView headlineSeparator;

  @NonNull
  public final MaterialTextView headlineTitle;

  @NonNull
  public final Chip headlineTopic;

  @NonNull
  public final MaterialTextView headlineUpdated;

  public ChrysalisHeadlineLayoutBinding(@NonNull View rootView,
      @NonNull MaterialTextView headlineAuthor, @NonNull ImageView headlineAuthorImage,
      @NonNull MaterialTextView headlineByline, @NonNull MaterialTextView headlineReadTime,
      @NonNull MaterialTextView headlineSeparator, @NonNull MaterialTextView headlineTitle,
      @NonNull Chip headlineTopic, @NonNull MaterialTextView headlineUpdated) {
    this.rootView = rootView;
    this.headlineAuthor = headlineAuthor;
    this.headlineAuthorImage = headlineAuthorImage;
    this.headlineByline = headlineByline;
    this.headlineReadTime = headlineReadTime;
    this.headlineSeparator = headlineSeparator;
    this.headlineTitle = headlineTitle;
    this.headlineTopic = headlineTopic;
    this.headlineUpdated = headlineUpdated;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChrysalisHeadlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because it receives the inflated views and is also what bind gets as
    // root. A null parent fails here, naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the new views to it, so they join
    // whatever children the parent already has.
    inflater.inflate(R.layout.chrysalis_headline_layout, parent);
    // Binding the parent means getRoot returns the caller's ViewGroup, and each lookup searches
    // all of the parent's children, not only the newly added ones.
    return bind(parent);
  }

  @NonNull
  public static ChrysalisHeadlineLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Ids are checked in the order written. For example, if both the byline and the title are
    // missing, id still holds the byline id when the block is left, so only the byline is
    // reported.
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

      id = R.id.headline_read_time;
      MaterialTextView headlineReadTime = ViewBindings.findChildViewById(rootView, id);
      if (headlineReadTime == null) {
        break missingId;
      }

      id = R.id.headline_separator;
      MaterialTextView headlineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headlineSeparator == null) {
        break missingId;
      }

      id = R.id.headline_title;
      MaterialTextView headlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (headlineTitle == null) {
        break missingId;
      }

      id = R.id.headline_topic;
      Chip headlineTopic = ViewBindings.findChildViewById(rootView, id);
      if (headlineTopic == null) {
        break missingId;
      }

      id = R.id.headline_updated;
      MaterialTextView headlineUpdated = ViewBindings.findChildViewById(rootView, id);
      if (headlineUpdated == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is stored as given, with no cast.
      return new ChrysalisHeadlineLayoutBinding(rootView, headlineAuthor, headlineAuthorImage,
          headlineByline, headlineReadTime, headlineSeparator, headlineTitle, headlineTopic,
          headlineUpdated);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. It
    // throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
