/*
 * Binds the fragment_edit_mynews layout: a ConstraintLayout root with one required TextView child,
 * my_news_message. bind looks the child up by ID inside a labelled block. Finding it returns the
 * binding at once, while a null result breaks out of the block to code that turns the ID into its
 * resource name and throws.
 */
package uk.co.quarator.chrysalis.mynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.mynews.R;

/**
 * A view binding for {@code R.layout.fragment_edit_mynews}.
 */
public final class FragmentEditMynewsBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView myNewsMessage;

  public FragmentEditMynewsBinding(@NonNull ConstraintLayout root,
      @NonNull TextView myNewsMessage) {
    this.root = root;
    this.myNewsMessage = myNewsMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEditMynewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMynewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_mynews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMynewsBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that the failure path after the block can still
    // read which lookup came back null.
    int id;
    missingId: {
      id = R.id.my_news_message;
      TextView myNewsMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myNewsMessage == null) {
        break missingId;
      }

      // The root is cast only once the child is found, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentEditMynewsBinding((ConstraintLayout) rootView, myNewsMessage);
    }
    // For example, if my_news_message is absent, the message is "Missing required view with ID: "
    // followed by the resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
