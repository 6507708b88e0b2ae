/*
 * Gives typed access to the action_bar_custom_edit_mynews layout, whose root view is itself the
 * toolbar. Both inflate overloads build the view tree and pass it to bind. bind casts the root and
 * stores it twice, as root and as editMyNewsToolbar, so both fields refer to the same object.
 */
package uk.co.quarator.chrysalis.mynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.core.accessibility.AccessibilityMaterialToolbar;
import uk.co.quarator.chrysalis.mynews.R;

/**
 * A view binding for {@code R.layout.action_bar_custom_edit_mynews}.
 */
public final class ActionBarCustomEditMynewsBinding implements ViewBinding {

  @NonNull
  public final AccessibilityMaterialToolbar root;

  @NonNull
  public final AccessibilityMaterialToolbar editMyNewsToolbar;

  public ActionBarCustomEditMynewsBinding(@NonNull AccessibilityMaterialToolbar root,
      @NonNull AccessibilityMaterialToolbar editMyNewsToolbar) {
    this.root = root;
    this.editMyNewsToolbar = editMyNewsToolbar;
  }

  @Override
  @NonNull
  public AccessibilityMaterialToolbar getRoot() {
    return root;
  }

  @NonNull
  public static ActionBarCustomEditMynewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarCustomEditMynewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the call returns the inflated view rather than the parent. Attaching is
    // left to the next step, which runs only when asked to; if attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.action_bar_custom_edit_mynews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarCustomEditMynewsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The toolbar is the root itself, so it is taken by cast rather than by an ID lookup; a root
    // of any other type throws ClassCastException here.
    AccessibilityMaterialToolbar editMyNewsToolbar = (AccessibilityMaterialToolbar) rootView;

    return new ActionBarCustomEditMynewsBinding((AccessibilityMaterialToolbar) rootView,
        editMyNewsToolbar);
  }
}
