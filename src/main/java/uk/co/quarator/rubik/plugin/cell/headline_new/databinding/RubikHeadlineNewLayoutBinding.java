/*
 * Gives typed access to the new headline layout, a LinearLayoutCompat root holding first-published
 * and last-published text views, a title and a topic Chip. The inflate overloads build the tree
 * and pass its root to bind, which finds the four children by id and returns a binding or throws
 * naming the first id it missed.
 */
package uk.co.quarator.rubik.plugin.cell.headline_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.rubik.plugin.cell.headline_new.R;

public final class RubikHeadlineNewLayoutBinding implements ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView headlineFirstPublished;

  @NonNull
  public final MaterialTextView headlineLastPublished;

  @NonNull
  public final MaterialTextView headlineTitle;

  @NonNull
  public final Chip headlineTopic;

  public RubikHeadlineNewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView headlineFirstPublished,
      @NonNull MaterialTextView headlineLastPublished, @NonNull MaterialTextView headlineTitle,
      @NonNull Chip headlineTopic) {
    this.rootView = rootView;
    this.headlineFirstPublished = headlineFirstPublished;
    this.headlineLastPublished = headlineLastPublished;
    this.headlineTitle = headlineTitle;
    this.headlineTopic = headlineTopic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RubikHeadlineNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubikHeadlineNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's layout params without attaching it;
    // addView attaches only when asked.
    View root = inflater.inflate(R.layout.rubik_headline_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubikHeadlineNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out of this block with id holding the id sought. If everything but the topic
    // is found, id is R.id.headline_topic when the block exits and the message names it.
    missingId: {
      id = R.id.headline_first_published;
      MaterialTextView headlineFirstPublished = ViewBindings.findChildViewById(rootView, id);
      if (headlineFirstPublished == null) {
        break missingId;
      }

      id = R.id.headline_last_published;
      MaterialTextView headlineLastPublished = ViewBindings.findChildViewById(rootView, id);
      if (headlineLastPublished == null) {
        break missingId;
      }

      id = R.id.headline_title;
      MaterialTextView headlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (headlineTitle == null) {
        break missingId;
      }

      id = R.id.headline_topic;
      // The topic is bound as a Chip, so a view with this id of another type fails with
      // ClassCastException.
      Chip headlineTopic = ViewBindings.findChildViewById(rootView, id);
      if (headlineTopic == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayoutCompat throws
      // ClassCastException after all four lookups succeed.
      return new RubikHeadlineNewLayoutBinding((LinearLayoutCompat) rootView,
          headlineFirstPublished, headlineLastPublished, headlineTitle, headlineTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
