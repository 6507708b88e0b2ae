/*
 * Binds the cta_component layout's two text views and two buttons for typed access. Unlike a
 * binding that creates its own root, inflate here requires a parent, inflates the layout straight
 * into it and then binds the parent itself, so getRoot returns the caller's ViewGroup. bind
 * searches the given view for the four ids in a fixed order and throws on the first one it cannot
 * find.
 */
package uk.co.quarator.chrysalis.cta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.quarator.chrysalis.cta.R;

public final class CtaComponentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView feedbackSubtitle;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  public CtaComponentBinding(@NonNull View rootView, @NonNull TextView feedbackSubtitle,
      @NonNull TextView feedbackTitle, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton) {
    this.rootView = rootView;
    this.feedbackSubtitle = feedbackSubtitle;
    this.feedbackTitle = feedbackTitle;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CtaComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the root of the resulting binding, so a null parent is rejected before
    // any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater adds the inflated views to parent. The returned view is
    // ignored because parent is what gets bound.
    inflater.inflate(R.layout.cta_component, parent);
    return bind(parent);
  }

  @NonNull
  public static CtaComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The block is only left through a break; when all four views are found, the method returns
    // from inside the block.
    missingId: {
      id = R.id.feedback_subtitle;
      TextView feedbackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubtitle == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      return new CtaComponentBinding(rootView, feedbackSubtitle, feedbackTitle, firstButton,
          secondButton);
    }
    // getResourceName turns the failing id into its full package:type/entry resource name. For
    // example, if the second button is missing, the message ends with the name for second_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
