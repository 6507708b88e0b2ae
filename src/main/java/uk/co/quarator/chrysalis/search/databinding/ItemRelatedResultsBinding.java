/*
 * Wraps the item_related_results layout, whose root is the single MaterialTextView used for
 * related results. inflate inflates the layout and defers to bind, which only null-checks and
 * casts the root.
 */
package uk.co.quarator.chrysalis.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.search.R;

public final class ItemRelatedResultsBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView relatedResults;

  public ItemRelatedResultsBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView relatedResults) {
    this.rootView = rootView;
    this.relatedResults = relatedResults;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout root's own layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches itself only on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_related_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedResultsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself, so rootView and relatedResults are the same object; a root
    // of another type throws ClassCastException.
    MaterialTextView relatedResults = (MaterialTextView) rootView;

    return new ItemRelatedResultsBinding((MaterialTextView) rootView, relatedResults);
  }
}
