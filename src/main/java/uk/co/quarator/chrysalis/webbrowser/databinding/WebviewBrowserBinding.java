/*
 * Binds the web-browser layout, a CoordinatorLayout holding a FrameLayout container and a
 * MaterialToolbar. Both inflate overloads inflate the layout unattached, add it to the parent if
 * asked, then call bind. bind looks the two children up by ID in a fixed order and builds the
 * holder only when both are present. The first child found missing ends the search and is reported
 * by name in a NullPointerException.
 */
package uk.co.quarator.chrysalis.webbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import uk.co.quarator.chrysalis.webbrowser.R;

public final class WebviewBrowserBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialToolbar webBrowserToolbar;

  public WebviewBrowserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull MaterialToolbar webBrowserToolbar) {
    this.root = rootView;
    this.container = container;
    this.webBrowserToolbar = webBrowserToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebviewBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBrowserBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names exactly the child that was
    // missing; container is checked first, so if both are absent only container is reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.web_browser_toolbar;
      MaterialToolbar webBrowserToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webBrowserToolbar == null) {
        break missingId;
      }

      return new WebviewBrowserBinding((CoordinatorLayout) rootView, container,
          webBrowserToolbar);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
