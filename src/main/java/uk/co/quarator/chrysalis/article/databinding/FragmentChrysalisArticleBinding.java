/*
 * Binds the article fragment layout, a CoordinatorLayout holding a toolbar and a ViewPager2, to
 * typed fields. inflate builds the tree from the layout resource and forwards its root to bind.
 * bind finds both children by id anywhere below the root and throws if either is absent, so a
 * holder it returns has both views set.
 */
package uk.co.quarator.chrysalis.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import uk.co.quarator.chrysalis.article.R;

public final class FragmentChrysalisArticleBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar chrysalisArticleToolbar;

  @NonNull
  public final ViewPager2 chrysalisArticleViewpager;

  public FragmentChrysalisArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar chrysalisArticleToolbar,
      @NonNull ViewPager2 chrysalisArticleViewpager) {
    this.rootView = rootView;
    this.chrysalisArticleToolbar = chrysalisArticleToolbar;
    this.chrysalisArticleViewpager = chrysalisArticleViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChrysalisArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChrysalisArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated view; when attachToParent is true, the parent must
    // be non-null because the view is added to it by hand.
    View root = inflater.inflate(R.layout.fragment_chrysalis_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChrysalisArticleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is set before each lookup, so after a break it names the missing view: the toolbar if
    // that lookup fails, otherwise the view pager.
    missingId: {
      id = R.id.chrysalis_article_toolbar;
      MaterialToolbar chrysalisArticleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chrysalisArticleToolbar == null) {
        break missingId;
      }

      id = R.id.chrysalis_article_viewpager;
      ViewPager2 chrysalisArticleViewpager = ViewBindings.findChildViewById(rootView, id);
      if (chrysalisArticleViewpager == null) {
        break missingId;
      }

      // The root is cast, not searched; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new FragmentChrysalisArticleBinding((CoordinatorLayout) rootView,
          chrysalisArticleToolbar, chrysalisArticleViewpager);
    }
    // Builds the message from the resource name of the id left by the failed lookup, so the
    // exception names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
