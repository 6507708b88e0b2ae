/*
 * Binds a most-read list item made of a headline, a last-updated text and a rank number, all
 * looked up under one root. inflate merges the layout's views into the given parent and binds the
 * parent, so the parent becomes rootView. bind can also be applied to any view already holding
 * those children. A missing child stops bind with an exception naming its id.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

public final class MostReadItemBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, which may contain more than this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialTextView mostReadHeadline;

  @NonNull
  public final MaterialTextView mostReadLastupdatedText;

  @NonNull
  public final MaterialTextView rankNumberText;

  public MostReadItemBinding(@NonNull View rootView, @NonNull MaterialTextView mostReadHeadline,
      @NonNull MaterialTextView mostReadLastupdatedText,
      @NonNull MaterialTextView rankNumberText) {
    this.rootView = rootView;
    this.mostReadHeadline = mostReadHeadline;
    this.mostReadLastupdatedText = mostReadLastupdatedText;
    this.rankNumberText = rankNumberText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MostReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message parent before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent; the returned view is not kept since bind searches parent.
    inflater.inflate(R.layout.most_read_item, parent);
    return bind(parent);
  }

  @NonNull
  public static MostReadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order headline, last-updated, rank; the first absent one is the id named in
      // the error.
      id = R.id.most_read_headline;
      MaterialTextView mostReadHeadline = ViewBindings.findChildViewById(rootView, id);
      if (mostReadHeadline == null) {
        break missingId;
      }

      id = R.id.most_read_lastupdated_text;
      MaterialTextView mostReadLastupdatedText = ViewBindings.findChildViewById(rootView, id);
      if (mostReadLastupdatedText == null) {
        break missingId;
      }

      id = R.id.rank_number_text;
      MaterialTextView rankNumberText = ViewBindings.findChildViewById(rootView, id);
      if (rankNumberText == null) {
        break missingId;
      }

      return new MostReadItemBinding(rootView, mostReadHeadline, mostReadLastupdatedText,
          rankNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
