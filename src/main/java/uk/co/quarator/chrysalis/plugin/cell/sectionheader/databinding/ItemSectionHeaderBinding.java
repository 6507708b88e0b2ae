/*
 * Binds the section header layout, whose root is itself a TextView, so one view serves as both the
 * root and the section name. inflate creates the view detached and adds it to the parent only on
 * request. bind checks the root for null and casts it.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.plugin.cell.sectionheader.R;

public final class ItemSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView sectionName;

  public ItemSectionHeaderBinding(@NonNull TextView rootView, @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: both fields get the same object. A root that is not a TextView
    // fails with ClassCastException, not with the missing-id error.
    TextView rootView_ = (TextView) rootView;
    TextView sectionName = (TextView) rootView;

    return new ItemSectionHeaderBinding(rootView_, sectionName);
  }
}
