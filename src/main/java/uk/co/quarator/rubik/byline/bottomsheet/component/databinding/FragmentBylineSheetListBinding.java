/*
 * Gives typed access to the views of the byline bottom-sheet list layout. inflate() builds the
 * layout and passes the root to bind(), which looks up the one required child by id and wraps the
 * root and that child in a binding. The root itself doubles as the bottom sheet, so both fields
 * hold the same CoordinatorLayout.
 */
package uk.co.quarator.rubik.byline.bottomsheet.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.baseui.ContentView;
import uk.co.quarator.rubik.byline.bottomsheet.component.R;

public final class FragmentBylineSheetListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final ContentView bottomSheetContentview;

  public FragmentBylineSheetListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull ContentView bottomSheetContentview) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetContentview = bottomSheetContentview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBylineSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBylineSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching is done by
    // hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_byline_sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBylineSheetListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the shared error below.
    int id;
    missingId: {
      // The root is cast rather than searched for, so a layout whose root is not a
      // CoordinatorLayout fails here with a ClassCastException.
      CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;

      id = R.id.bottom_sheet_contentview;
      ContentView bottomSheetContentview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentview == null) {
        break missingId;
      }

      return new FragmentBylineSheetListBinding((CoordinatorLayout) rootView, bottomSheet,
          bottomSheetContentview);
    }
    // getResourceName gives a qualified name ending in id/bottom_sheet_contentview for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
