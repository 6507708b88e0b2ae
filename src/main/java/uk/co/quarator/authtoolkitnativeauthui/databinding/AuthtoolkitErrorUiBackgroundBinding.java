/*
 * Binds the error-background layout to typed fields. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind looks up the two text views and three image views by id
 * and wraps them, with the root, in a holder whose fields are final. Callers can either inflate a
 * new tree or call bind on a view already inflated from the same layout. If any child is missing,
 * bind throws instead of returning a partly filled object.
 */
package uk.co.quarator.authtoolkitnativeauthui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.authtoolkitnativeauthui.R;

public final class AuthtoolkitErrorUiBackgroundBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view passed to it to ConstraintLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorMessageHeader;

  @NonNull
  public final ImageView triangle;

  @NonNull
  public final ImageView warningIconBody;

  @NonNull
  public final ImageView warningIconHeader;

  public AuthtoolkitErrorUiBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessage, @NonNull TextView errorMessageHeader,
      @NonNull ImageView triangle, @NonNull ImageView warningIconBody,
      @NonNull ImageView warningIconHeader) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.errorMessageHeader = errorMessageHeader;
    this.triangle = triangle;
    this.warningIconBody = warningIconBody;
    this.warningIconHeader = warningIconHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthtoolkitErrorUiBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no parent layout parameters and the caller must
    // add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthtoolkitErrorUiBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps root as the inflated view
    // itself, because LayoutInflater returns the parent instead when it attaches. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.authtoolkit_error_ui_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthtoolkitErrorUiBackgroundBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first
    // missing view; the lookups stop at that first miss.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_message_header;
      TextView errorMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageHeader == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.warning_icon_body;
      ImageView warningIconBody = ViewBindings.findChildViewById(rootView, id);
      if (warningIconBody == null) {
        break missingId;
      }

      id = R.id.warning_icon_header;
      ImageView warningIconHeader = ViewBindings.findChildViewById(rootView, id);
      if (warningIconHeader == null) {
        break missingId;
      }

      // Reached only when all five lookups found their view.
      return new AuthtoolkitErrorUiBackgroundBinding((ConstraintLayout) rootView, errorMessage,
          errorMessageHeader, triangle, warningIconBody, warningIconHeader);
    }
    // getResourceName gives the package-qualified name, of the form package:id/triangle when the
    // triangle view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
