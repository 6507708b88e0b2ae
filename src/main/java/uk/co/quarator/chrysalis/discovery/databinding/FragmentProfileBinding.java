/*
 * Binds fragment_profile to final fields: a ConstraintLayout root and seven children found by id,
 * namely four MaterialButtons, two MaterialTextViews and a plain View. inflate builds the tree and
 * calls bind. bind checks the children in field order, stops at the first missing one and throws
 * naming it, and constructs the binding only when all seven are present. getRoot returns the view
 * that was given to bind, after its cast.
 */
package uk.co.quarator.chrysalis.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.discovery.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever view class the layout uses for this id passes the lookup.
   */
  @NonNull
  public final View nameDivider;

  @NonNull
  public final MaterialButton privacyCta;

  @NonNull
  public final MaterialButton settingsCta;

  @NonNull
  public final MaterialButton signOutCta;

  @NonNull
  public final MaterialButton tosCta;

  @NonNull
  public final MaterialTextView userAvatar;

  @NonNull
  public final MaterialTextView userName;

  /**
   * Stores the arguments without checks; the NonNull annotations do nothing at run time, so bind
   * is the path that guarantees non-null fields.
   */
  public FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull View nameDivider,
      @NonNull MaterialButton privacyCta, @NonNull MaterialButton settingsCta,
      @NonNull MaterialButton signOutCta, @NonNull MaterialButton tosCta,
      @NonNull MaterialTextView userAvatar, @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.nameDivider = nameDivider;
    this.privacyCta = privacyCta;
    this.settingsCta = settingsCta;
    this.signOutCta = signOutCta;
    this.tosCta = tosCta;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached with no parent; the root's layout attributes get no parent to
    // resolve against until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.ViewIds.nameDivider;
      View nameDivider = ViewBindings.findChildViewById(rootView, id);
      if (nameDivider == null) {
        break missingId;
      }

      id = R.ViewIds.privacyCta;
      // The local's type fixes the lookup's generic result, so a view with this id but of another
      // class throws ClassCastException here instead of reaching the missing-view error.
      MaterialButton privacyCta = ViewBindings.findChildViewById(rootView, id);
      if (privacyCta == null) {
        break missingId;
      }

      id = R.ViewIds.settingsCta;
      MaterialButton settingsCta = ViewBindings.findChildViewById(rootView, id);
      if (settingsCta == null) {
        break missingId;
      }

      id = R.ViewIds.signOutCta;
      MaterialButton signOutCta = ViewBindings.findChildViewById(rootView, id);
      if (signOutCta == null) {
        break missingId;
      }

      id = R.ViewIds.tosCta;
      MaterialButton tosCta = ViewBindings.findChildViewById(rootView, id);
      if (tosCta == null) {
        break missingId;
      }

      id = R.ViewIds.userAvatar;
      MaterialTextView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.userName;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, nameDivider, privacyCta,
          settingsCta, signOutCta, tosCta, userAvatar, userName);
    }
    // Example: if userAvatar is missing, the five lookups before it pass, id holds userAvatar's id
    // for the message, and userName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
