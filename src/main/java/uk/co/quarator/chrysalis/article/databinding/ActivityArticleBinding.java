/*
 * Wraps the article activity's layout in a typed holder; the layout's root is itself a
 * FragmentContainerView. inflate creates the tree, attaching it only when asked, and passes the
 * root to bind, which casts it without looking up any children.
 */
package uk.co.quarator.chrysalis.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.article.R;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView articleContainer;

  public ActivityArticleBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView articleContainer) {
    this.rootView = rootView;
    // articleContainer and rootView hold the same view object, because bind passes the root for
    // both.
    this.articleContainer = articleContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated view; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // The explicit guard throws a NullPointerException named rootView before the cast; a root of
    // another type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView articleContainer = (FragmentContainerView) rootView;

    return new ActivityArticleBinding((FragmentContainerView) rootView, articleContainer);
  }
}
