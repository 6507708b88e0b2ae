/*
 * Wraps the item_search_footer layout, a FrameLayout holding one progress bar. inflate inflates
 * the layout and defers to bind, which looks up the progress bar by id and throws with its
 * resource name if it is missing.
 */
package uk.co.quarator.chrysalis.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.search.R;

public final class ItemSearchFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar searchProgress;

  public ItemSearchFooterBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar searchProgress) {
    this.rootView = rootView;
    this.searchProgress = searchProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFooterBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same labelled-block pattern as the larger bindings even with one view: on a null
    // lookup, control falls to the error path with id still set to search_progress.
    missingId: {
      id = R.id.search_progress;
      ProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a differently typed root throws ClassCastException.
      return new ItemSearchFooterBinding((FrameLayout) rootView, searchProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
