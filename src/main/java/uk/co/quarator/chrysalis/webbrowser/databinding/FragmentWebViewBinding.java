/*
 * Binds the web-view fragment layout, whose root is a pull-to-refresh layout wrapping a
 * NestedScrollWebView. Both inflate overloads end in bind. bind casts the root, finds the web view
 * child by ID and returns a holder in which root and webRefresh point at the same view. If the
 * child is missing, bind throws a NullPointerException that names the resource.
 */
package uk.co.quarator.chrysalis.webbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.webbrowser.R;
import uk.co.quarator.chrysalis.webbrowser.customviews.NestedScrollWebView;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout root;

  @NonNull
  public final SwipeRefreshLayout webRefresh;

  @NonNull
  public final NestedScrollWebView webView;

  public FragmentWebViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout webRefresh, @NonNull NestedScrollWebView webView) {
    this.root = rootView;
    this.webRefresh = webRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so that after a break out of the labelled block the error
    // message can name the view that was not found.
    int id;
    missingId: {
      SwipeRefreshLayout webRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.web_view;
      NestedScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout lacks web_view, control leaves the block and the exception
      // reads "Missing required view with ID: " followed by the package-qualified resource name of
      // web_view.
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((SwipeRefreshLayout) rootView, webRefresh, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
