/*
 * Builds typed references to the item_rich_text layout, which holds a list indicator text and a
 * rich text view under a ConstraintLayout root. inflate creates the view tree and hands it to
 * bind, and bind looks up both children by id. If either child is missing, bind throws instead of
 * returning a partly filled binding, so the layout must keep these ids and view types.
 */
package uk.co.quarator.rubik.richtext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.rubik.richtext.R;
import uk.co.quarator.rubik.richtext.RichTextView;

public final class ItemRichTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView listIndicatorText;

  @NonNull
  public final RichTextView richTextContainer;

  public ItemRichTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView listIndicatorText, @NonNull RichTextView richTextContainer) {
    this.rootView = rootView;
    this.listIndicatorText = listIndicatorText;
    this.richTextContainer = richTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container layout params and nothing is attached; the
    // caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false, so it returns the layout's own root rather
    // than the parent, and bind then runs on that root. The root is added only when asked, and
    // asking requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRichTextBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.list_indicator_text;
      MaterialTextView listIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (listIndicatorText == null) {
        break missingId;
      }

      id = R.id.rich_text_container;
      RichTextView richTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (richTextContainer == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException here
      // rather than the exception below.
      return new ItemRichTextBinding((ConstraintLayout) rootView, listIndicatorText,
          richTextContainer);
    }
    // For example, if rich_text_container is absent, id still holds its value here, and
    // getResourceName turns it into the full name in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
