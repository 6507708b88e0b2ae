/*
 * Binds a layout that is inflated straight into an existing parent: inflate adds the
 * view_socialembed_loading_view content to the given parent and then binds that parent as the
 * root. As a result, rootView is the parent itself rather than a new view. bind finds the error
 * text and the progress bar among the root's descendants and throws with the missing id if either
 * is absent.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.plugin.cell.socialembed.R;

public final class ViewSocialembedLoadingViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ProgressBar loaderView;

  public ViewSocialembedLoadingViewBinding(@NonNull View rootView,
      @NonNull TextView errorTextView, @NonNull ProgressBar loaderView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.loaderView = loaderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocialembedLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before inflation,
    // because the content has no other place to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent. Its return value is ignored
    // because bind works on parent directly.
    inflater.inflate(R.layout.view_socialembed_loading_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSocialembedLoadingViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.loaderView;
      ProgressBar loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      // No cast here: the root stays a plain View because it is whatever parent the caller passed
      // in.
      return new ViewSocialembedLoadingViewBinding(rootView, errorTextView, loaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
