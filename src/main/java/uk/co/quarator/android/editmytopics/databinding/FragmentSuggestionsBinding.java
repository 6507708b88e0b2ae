/*
 * Binds the suggestions tab's layout: a ConstraintLayout root with an explainer text and a
 * suggestions RecyclerView. It mirrors FragmentFollowingBinding, sharing the explainer_text id but
 * using its own list id. Callers get a typed holder once inflate has run bind on the detached
 * root.
 */
package uk.co.quarator.android.editmytopics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.android.editmytopics.R;

public final class FragmentSuggestionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView explainerText;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  public FragmentSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView explainerText, @NonNull RecyclerView suggestionsRecyclerView) {
    this.rootView = rootView;
    this.explainerText = explainerText;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false so bind sees the suggestions root itself; it is
   * added to parent only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionsBinding bind(@NonNull View rootView) {
    // id tracks the lookup under way; after a break it still names the missing view, which
    // getResourceName converts for the exception message.
    int id;
    missingId: {
      id = R.id.explainer_text;
      TextView explainerText = ViewBindings.findChildViewById(rootView, id);
      if (explainerText == null) {
        break missingId;
      }

      id = R.id.suggestions_recycler_view;
      RecyclerView suggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new FragmentSuggestionsBinding((ConstraintLayout) rootView, explainerText,
          suggestionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
