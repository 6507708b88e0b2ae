/*
 * Binds fragment_plugin_test, a FrameLayout root holding one ContentView, so callers get that
 * content view as a field. inflate creates the tree and calls bind, which finds the single child
 * by id and throws a NullPointerException naming it if it is absent.
 */
package uk.co.quarator.chrysalis.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.discovery.R;
import uk.co.quarator.rubik.baseui.ContentView;

public final class FragmentPluginTestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ContentView content;

  public FragmentPluginTestBinding(@NonNull FrameLayout rootView, @NonNull ContentView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPluginTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPluginTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plugin_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPluginTestBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block: the check throws directly, and the root is cast to
    // FrameLayout only on success, which throws ClassCastException for any other root type.
    int id = R.ViewIds.content;
    ContentView content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentPluginTestBinding((FrameLayout) rootView, content);
  }
}
