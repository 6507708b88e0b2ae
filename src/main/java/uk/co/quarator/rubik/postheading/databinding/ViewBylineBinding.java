/*
 * Holds typed references to the byline layout: a ConstraintLayout root with a function text, an
 * image and a name text. inflate loads view_byline, optionally attaches it, and passes it to bind.
 * bind resolves the three children by id in order and throws naming the first one that is missing.
 */
package uk.co.quarator.rubik.postheading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.rubik.postheading.R;

public final class ViewBylineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bylineFunction;

  @NonNull
  public final ImageView bylineImage;

  @NonNull
  public final TextView bylineName;

  public ViewBylineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bylineFunction, @NonNull ImageView bylineImage,
      @NonNull TextView bylineName) {
    this.rootView = rootView;
    this.bylineFunction = bylineFunction;
    this.bylineImage = bylineImage;
    this.bylineName = bylineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBylineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBylineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below does the attaching. A null parent with
    // attachToParent true fails at that call with NullPointerException.
    View root = inflater.inflate(R.layout.view_byline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBylineBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in the order function, image, name, and the first missing one is reported.
      // For example, a layout lacking every child gives a message ending in ":id/byline_function".
      id = R.id.byline_function;
      TextView bylineFunction = ViewBindings.findChildViewById(rootView, id);
      if (bylineFunction == null) {
        break missingId;
      }

      id = R.id.byline_image;
      ImageView bylineImage = ViewBindings.findChildViewById(rootView, id);
      if (bylineImage == null) {
        break missingId;
      }

      id = R.id.byline_name;
      TextView bylineName = ViewBindings.findChildViewById(rootView, id);
      if (bylineName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ViewBylineBinding((ConstraintLayout) rootView, bylineFunction, bylineImage,
          bylineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
