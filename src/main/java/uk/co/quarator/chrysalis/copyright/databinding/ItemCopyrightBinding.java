package uk.co.quarator.chrysalis.copyright.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.copyright.R;

public final class ItemCopyrightBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView copyrightItemTitle;

  public ItemCopyrightBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView copyrightItemTitle) {
    this.rootView = rootView;
    this.copyrightItemTitle = copyrightItemTitle;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopyrightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the title, so there is no child lookup; a root of any other type fails
    // here with a ClassCastException.
    MaterialTextView copyrightItemTitle = (MaterialTextView) rootView;
    return new ItemCopyrightBinding((MaterialTextView) rootView, copyrightItemTitle);
  }

  @NonNull
  public static ItemCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_copyright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
