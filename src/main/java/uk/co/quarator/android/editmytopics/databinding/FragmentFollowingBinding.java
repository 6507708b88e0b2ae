/*
 * Binds the following tab's layout, a ConstraintLayout with an explainer text and a RecyclerView,
 * into public fields. Inflation happens detached and the root is added to parent only on request.
 * bind then resolves both children by id and returns a holder only when both exist.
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

public final class FragmentFollowingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView explainerText;

  @NonNull
  public final RecyclerView followingRecyclerView;

  public FragmentFollowingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView explainerText, @NonNull RecyclerView followingRecyclerView) {
    this.rootView = rootView;
    this.explainerText = explainerText;
    this.followingRecyclerView = followingRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout parameters while
    // leaving the add to the next step; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the exception after the labelled block names the
    // first missing child, the explainer text being checked before the list.
    int id;
    missingId: {
      id = R.id.explainer_text;
      TextView explainerText = ViewBindings.findChildViewById(rootView, id);
      if (explainerText == null) {
        break missingId;
      }

      id = R.id.following_recycler_view;
      RecyclerView followingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followingRecyclerView == null) {
        break missingId;
      }

      return new FragmentFollowingBinding((ConstraintLayout) rootView, explainerText,
          followingRecyclerView);
    }
    // getResourceName yields the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
