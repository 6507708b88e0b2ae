/*
 * Holds the appcore article fragment layout, a single ComposeView that is both the root and the
 * container for Compose content. inflate builds it without attaching unless asked, then bind casts
 * the root and searches for no children.
 */
package uk.co.quarator.chrysalis.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.article.R;

public final class FragmentAppcoreArticleBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeScreenContainer;

  public FragmentAppcoreArticleBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeScreenContainer) {
    this.rootView = rootView;
    // Same object as rootView; the layout has no separate child view.
    this.composeScreenContainer = composeScreenContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppcoreArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppcoreArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated view rather than the parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appcore_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppcoreArticleBinding bind(@NonNull View rootView) {
    // The guard reports a null root by name before the cast; a root that is not a ComposeView
    // throws ClassCastException on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView composeScreenContainer = (ComposeView) rootView;

    return new FragmentAppcoreArticleBinding((ComposeView) rootView, composeScreenContainer);
  }
}
