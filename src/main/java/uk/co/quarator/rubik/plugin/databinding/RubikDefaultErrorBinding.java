/*
 * Holds typed references to the default error screen: a ScrollView root containing a message text,
 * its ConstraintLayout container, a retry text and a no-network image. inflate loads
 * rubik_default_error and hands the tree to bind, which looks up the four views in a fixed order
 * and throws naming the first absent id. A binding is built only when all four are found.
 */
package uk.co.quarator.rubik.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.plugin.R;

public final class RubikDefaultErrorBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ConstraintLayout errorMessageContainer;

  @NonNull
  public final TextView errorRetry;

  @NonNull
  public final AppCompatImageView noNetworkConnection;

  public RubikDefaultErrorBinding(@NonNull ScrollView rootView, @NonNull TextView errorMessage,
      @NonNull ConstraintLayout errorMessageContainer, @NonNull TextView errorRetry,
      @NonNull AppCompatImageView noNetworkConnection) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.errorMessageContainer = errorMessageContainer;
    this.errorRetry = errorRetry;
    this.noNetworkConnection = noNetworkConnection;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflation cannot create layout params for the root, so the root's layout_
   * attributes are not applied and the returned tree is detached.
   */
  @NonNull
  public static RubikDefaultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikDefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching happens below and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rubik_default_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikDefaultErrorBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both error_message and error_retry are
      // missing, the message names error_message.
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_message_container;
      ConstraintLayout errorMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageContainer == null) {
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

      // The cast requires the layout root to be a ScrollView; otherwise it throws
      // ClassCastException.
      return new RubikDefaultErrorBinding((ScrollView) rootView, errorMessage,
          errorMessageContainer, errorRetry, noNetworkConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
