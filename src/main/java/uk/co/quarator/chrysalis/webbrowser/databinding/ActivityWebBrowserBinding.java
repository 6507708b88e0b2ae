/*
 * Wraps the inflated web-browser activity layout in a typed holder whose root view is itself the
 * fragment container. Both inflate overloads end in bind. bind casts the root view and exposes it
 * twice, as root and as webContainer, so both fields refer to the same view.
 */
package uk.co.quarator.chrysalis.webbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.webbrowser.R;

public final class ActivityWebBrowserBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView root;

  @NonNull
  public final FragmentContainerView webContainer;

  public ActivityWebBrowserBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView webContainer) {
    this.root = rootView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so the parent still supplies layout params
    // while attaching stays the caller's choice; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // There is no child lookup here because the root itself is the container, and a root of any
    // other type throws a ClassCastException at this cast.
    FragmentContainerView webContainer = (FragmentContainerView) rootView;

    return new ActivityWebBrowserBinding((FragmentContainerView) rootView, webContainer);
  }
}
