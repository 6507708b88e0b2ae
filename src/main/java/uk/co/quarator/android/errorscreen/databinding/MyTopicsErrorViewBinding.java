/*
 * Wraps the inflated my_topics_error_view layout so callers get typed references to its message
 * texts, retry button and no-connection image instead of looking each one up by ID. Both inflate
 * overloads funnel into bind, which resolves every child once and builds the immutable holder, and
 * getRoot hands back the layout's top view. A layout missing any required child fails inside bind
 * rather than later at first use.
 */
package uk.co.quarator.android.errorscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.android.errorscreen.R;

public final class MyTopicsErrorViewBinding implements ViewBinding {
  /** The root view of this binding. */
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView errorMessage;
  /**
   * Holds the same object as rootLayout, since bind passes the root view for both parameters.
   */
  @NonNull
  public final ConstraintLayout errorMessageContainer;
  @NonNull
  public final TextView errorMessageSecondary;
  @NonNull
  public final Button errorRetry;
  @NonNull
  public final AppCompatImageView noNetworkConnection;

  public MyTopicsErrorViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView errorMessage, @NonNull ConstraintLayout errorMessageContainer,
      @NonNull TextView errorMessageSecondary, @NonNull Button errorRetry,
      @NonNull AppCompatImageView noNetworkConnection) {
    this.rootLayout = rootLayout;
    this.errorMessage = errorMessage;
    this.errorMessageContainer = errorMessageContainer;
    this.errorMessageSecondary = errorMessageSecondary;
    this.errorRetry = errorRetry;
    this.noNetworkConnection = noNetworkConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyTopicsErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root element's layout params until the view is
    // later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTopicsErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: a non-null parent only lets the inflater build matching
    // layout params, and the addView below does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_topics_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTopicsErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break out of this labeled block leaves id naming
    // exactly the child that was absent, and the code after the block turns that ID into a
    // readable resource name.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The root view doubles as the message container.
      ConstraintLayout errorMessageContainer = (ConstraintLayout) rootView;

      id = R.id.error_message_secondary;
      TextView errorMessageSecondary = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageSecondary == null) {
        break missingId;
      }

      id = R.id.error_retry;
      Button errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.no_network_connection;
      AppCompatImageView noNetworkConnection = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkConnection == null) {
        break missingId;
      }

      return new MyTopicsErrorViewBinding((ConstraintLayout) rootView, errorMessage,
          errorMessageContainer, errorMessageSecondary, errorRetry, noNetworkConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
