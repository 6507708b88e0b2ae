/*
 * Holds typed references to the social embed cell's views: a FrameLayout root with a loading view,
 * a preview image and a web view. Both inflate overloads load view_socialembed and end in bind,
 * which looks each child up by id and either builds the binding or throws naming the first id it
 * could not find. The fields are final and set once in the constructor, so a binding always points
 * at the views of one inflated tree.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.plugin.cell.socialembed.R;
import uk.co.quarator.rubik.socialembed.util.EmbeddedHtmlLoadingView;
import uk.co.quarator.rubik.socialembed.util.EmbeddedHtmlWebView;

public final class ViewSocialembedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmbeddedHtmlLoadingView loadingView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final EmbeddedHtmlWebView webview;

  /**
   * Takes views that were already found and checks nothing; bind is the path that verifies them.
   */
  public ViewSocialembedBinding(@NonNull FrameLayout rootView,
      @NonNull EmbeddedHtmlLoadingView loadingView, @NonNull ImageView previewImage,
      @NonNull EmbeddedHtmlWebView webview) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.previewImage = previewImage;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocialembedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSocialembedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. The addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_socialembed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSocialembedBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.loadingView;
      EmbeddedHtmlLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.webview;
      EmbeddedHtmlWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewSocialembedBinding((FrameLayout) rootView, loadingView, previewImage, webview);
    }
    // getResourceName gives the full "package:id/name" form, so a missing web view yields a
    // message ending in ":id/webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
