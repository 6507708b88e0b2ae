/*
 * Binds the article page fragment layout, a FrameLayout root containing a ContentView, to typed
 * fields. inflate forwards the new root to bind, which finds the content view by id and reuses the
 * root itself as articleRoot. A missing content view makes bind throw a NullPointerException
 * naming its id.
 */
package uk.co.quarator.chrysalis.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.article.R;
import uk.co.quarator.rubik.baseui.ContentView;

public final class FragmentChrysalisArticlePageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ContentView articleContent;

  /**
   * Always the same object as rootView; bind sets both from the cast root.
   */
  @NonNull
  public final FrameLayout articleRoot;

  public FragmentChrysalisArticlePageBinding(@NonNull FrameLayout rootView,
      @NonNull ContentView articleContent, @NonNull FrameLayout articleRoot) {
    this.rootView = rootView;
    this.articleContent = articleContent;
    this.articleRoot = articleRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChrysalisArticlePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChrysalisArticlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated view; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_chrysalis_article_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChrysalisArticlePageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Only the content view is looked up, so id always names it when the block is left by break.
    missingId: {
      id = R.id.article_content;
      ContentView articleContent = ViewBindings.findChildViewById(rootView, id);
      if (articleContent == null) {
        break missingId;
      }

      // No lookup is made here: the root serves as articleRoot, and id is left unchanged. A root
      // that is not a FrameLayout throws ClassCastException.
      FrameLayout articleRoot = (FrameLayout) rootView;

      return new FragmentChrysalisArticlePageBinding((FrameLayout) rootView, articleContent,
          articleRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
