/*
 * Binding for a layout whose root is itself a RichTextComponent, so rootView and richTextContainer
 * are the same object. inflate always inflates detached and then adds the view to the parent only
 * when asked; bind checks for null and casts the given view.
 */
package uk.co.quarator.chrysalis.contentlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import uk.co.quarator.chrysalis.contentlist.R;
import uk.co.quarator.rubik.richtext.RichTextComponent;

public final class ItemOrderableRichTextBinding implements ViewBinding {
  @NonNull
  private final RichTextComponent rootView;

  @NonNull
  public final RichTextComponent richTextContainer;

  private ItemOrderableRichTextBinding(@NonNull RichTextComponent rootView,
      @NonNull RichTextComponent richTextContainer) {
    this.rootView = rootView;
    this.richTextContainer = richTextContainer;
  }

  @Override
  @NonNull
  public RichTextComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderableRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still applies the parent's layout params; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_orderable_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderableRichTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type makes this cast throw ClassCastException.
    RichTextComponent richTextContainer = (RichTextComponent) rootView;
    return new ItemOrderableRichTextBinding(richTextContainer, richTextContainer);
  }
}
