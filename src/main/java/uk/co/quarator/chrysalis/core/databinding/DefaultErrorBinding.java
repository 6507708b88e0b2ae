/*
 * Wraps the shared error layout: a ConstraintLayout root holding a message text, a no-results
 * text, a retry text and a no-network image. inflate loads the layout and hands it to bind. bind
 * looks up each child by ID in a fixed order, then either returns a binding holding all of them or
 * throws, naming the first ID it could not find.
 */
package uk.co.quarator.chrysalis.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.core.R;

public final class DefaultErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;

  /**
   * Same object as rootView; bind reuses the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout errorMessageContainer;

  @NonNull
  public final TextView errorMessageNoResults;

  @NonNull
  public final TextView errorRetry;

  @NonNull
  public final AppCompatImageView noNetworkConnection;

  public DefaultErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorMessage,
      @NonNull ConstraintLayout errorMessageContainer,
      @NonNull TextView errorMessageNoResults, @NonNull TextView errorRetry,
      @NonNull AppCompatImageView noNetworkConnection) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.errorMessageContainer = errorMessageContainer;
    this.errorMessageNoResults = errorMessageNoResults;
    this.errorRetry = errorRetry;
    this.noNetworkConnection = noNetworkConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the missing view. For example, if error_message and error_message_no_results are
    // found but error_retry is not, the exception names error_retry and no_network_connection is
    // never looked up.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The container is the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, after error_message has already been found.
      ConstraintLayout errorMessageContainer = (ConstraintLayout) rootView;

      id = R.id.error_message_no_results;
      TextView errorMessageNoResults = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageNoResults == null) {
        break missingId;
      }

      id = R.id.error_retry;
      TextView errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.no_network_connection;
      AppCompatImageView noNetworkConnection = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkConnection == null) {
        break missingId;
      }

      return new DefaultErrorBinding((ConstraintLayout) rootView, errorMessage,
          errorMessageContainer, errorMessageNoResults, errorRetry, noNetworkConnection);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
