/*
 * Gives typed access to the quote box layout: the body, attribution and source title text views
 * plus an image. inflate adds the layout's views into the caller's parent and binds that parent,
 * so the binding's root is the parent itself. bind checks each of the four ids in turn and returns
 * a binding only when all of them are found.
 */
package uk.co.quarator.rubik.plugin.cell.quote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.rubik.plugin.cell.quote.R;

public final class RubikQuoteBoxLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialTextView quoteAttribution;

  @NonNull
  public final MaterialTextView quoteBody;

  @NonNull
  public final ImageView quoteImage;

  @NonNull
  public final MaterialTextView quoteSourceTitle;

  public RubikQuoteBoxLayoutBinding(@NonNull View rootView,
      @NonNull MaterialTextView quoteAttribution, @NonNull MaterialTextView quoteBody,
      @NonNull ImageView quoteImage, @NonNull MaterialTextView quoteSourceTitle) {
    this.rootView = rootView;
    this.quoteAttribution = quoteAttribution;
    this.quoteBody = quoteBody;
    this.quoteImage = quoteImage;
    this.quoteSourceTitle = quoteSourceTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikQuoteBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so parent is what gets bound and
    // what getRoot() later returns.
    inflater.inflate(R.layout.rubik_quote_box_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RubikQuoteBoxLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup, so the message names the
    // first missing view; with the body present but the image absent, it names quote_image.
    missingId: {
      id = R.id.quote_attribution;
      MaterialTextView quoteAttribution = ViewBindings.findChildViewById(rootView, id);
      if (quoteAttribution == null) {
        break missingId;
      }

      id = R.id.quote_body;
      MaterialTextView quoteBody = ViewBindings.findChildViewById(rootView, id);
      if (quoteBody == null) {
        break missingId;
      }

      id = R.id.quote_image;
      ImageView quoteImage = ViewBindings.findChildViewById(rootView, id);
      if (quoteImage == null) {
        break missingId;
      }

      id = R.id.quote_source_title;
      MaterialTextView quoteSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (quoteSourceTitle == null) {
        break missingId;
      }

      return new RubikQuoteBoxLayoutBinding(rootView, quoteAttribution, quoteBody, quoteImage,
          quoteSourceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
