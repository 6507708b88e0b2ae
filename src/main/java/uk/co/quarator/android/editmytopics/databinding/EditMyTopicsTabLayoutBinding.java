/*
 * Binds a LinearLayout that holds a TabLayout and a ViewPager2, giving typed access to both. The
 * inflate methods inflate the tab layout resource unattached and defer to bind.
 * FragmentEditMyTopicsBinding also calls bind on its included container, so the same lookups serve
 * both a standalone inflation and the nested one.
 */
package uk.co.quarator.android.editmytopics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uk.co.quarator.android.editmytopics.R;

public final class EditMyTopicsTabLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout editMyTopicsTabLayout;

  @NonNull
  public final ViewPager2 editMyTopicsViewPager;

  public EditMyTopicsTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout editMyTopicsTabLayout, @NonNull ViewPager2 editMyTopicsViewPager) {
    this.rootView = rootView;
    this.editMyTopicsTabLayout = editMyTopicsTabLayout;
    this.editMyTopicsViewPager = editMyTopicsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMyTopicsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls addView on
   * it.
   */
  @NonNull
  public static EditMyTopicsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_my_topics_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the tab strip first, then the pager; when either is absent the labelled block is left
   * with id still holding that view's id, and the exception message carries its resource name. The
   * root is cast to LinearLayout only after both are found.
   */
  @NonNull
  public static EditMyTopicsTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_my_topics_tab_layout;
      TabLayout editMyTopicsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (editMyTopicsTabLayout == null) {
        break missingId;
      }

      id = R.id.edit_my_topics_view_pager;
      ViewPager2 editMyTopicsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (editMyTopicsViewPager == null) {
        break missingId;
      }

      return new EditMyTopicsTabLayoutBinding((LinearLayout) rootView, editMyTopicsTabLayout,
          editMyTopicsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
