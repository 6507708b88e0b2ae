/*
 * Wraps the custom_close_item_layout view, an AppCompatImageButton that is the root and is also
 * exposed as actionModeCloseButton; both fields hold the same object. The one-argument inflate
 * leaves the button unattached for the caller to place. The three-argument form adds it to parent
 * only after inflation, and both forms end in bind.
 */
package uk.co.quarator.chrysalis.mynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.mynews.R;

/**
 * A view binding for {@code R.layout.custom_close_item_layout}.
 */
public final class CustomCloseItemLayoutBinding implements ViewBinding {

  @NonNull
  public final AppCompatImageButton root;

  @NonNull
  public final AppCompatImageButton actionModeCloseButton;

  public CustomCloseItemLayoutBinding(@NonNull AppCompatImageButton root,
      @NonNull AppCompatImageButton actionModeCloseButton) {
    this.root = root;
    this.actionModeCloseButton = actionModeCloseButton;
  }

  @Override
  @NonNull
  public AppCompatImageButton getRoot() {
    return root;
  }

  @NonNull
  public static CustomCloseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCloseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new button itself; with true it would
    // return parent, and bind would then cast the parent instead of the button.
    View root = inflater.inflate(R.layout.custom_close_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCloseItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageButton actionModeCloseButton = (AppCompatImageButton) rootView;

    // The cast is repeated on the same object that was cast above, giving two fields that are the
    // same instance.
    return new CustomCloseItemLayoutBinding((AppCompatImageButton) rootView, actionModeCloseButton);
  }
}
