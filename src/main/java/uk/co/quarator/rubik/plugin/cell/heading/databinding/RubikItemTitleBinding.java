/*
 * Gives typed access to the title item layout, whose root is a single TextView. The inflate
 * overloads build the view and pass it to bind, which casts the root and stores it in both fields.
 */
package uk.co.quarator.rubik.plugin.cell.heading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.rubik.plugin.cell.heading.R;

public final class RubikItemTitleBinding implements ViewBinding {

  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView titleItemName;

  public RubikItemTitleBinding(@NonNull TextView rootView, @NonNull TextView titleItemName) {
    this.rootView = rootView;
    this.titleItemName = titleItemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's layout params without attaching it;
    // addView attaches only when asked.
    View root = inflater.inflate(R.layout.rubik_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikItemTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup because the root is the title view, and a root that is not a TextView
    // throws ClassCastException.
    TextView titleItemName = (TextView) rootView;

    return new RubikItemTitleBinding((TextView) rootView, titleItemName);
  }
}
