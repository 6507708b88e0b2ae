/*
 * Binds the no-image variant of a topic carousel item: a CardView root holding
 * card_content_container and topicTitle. Unlike the badge and icon variants, it has no image view.
 * bind finds the two children in order and throws on the first one missing. inflate builds the
 * tree, attaches it only on request and delegates to bind.
 */
package uk.co.quarator.chrysalis.mynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.mynews.R;

/**
 * A view binding for {@code R.layout.my_topics_carousel_item_no_image}.
 */
public final class MyTopicsCarouselItemNoImageBinding implements ViewBinding {

  @NonNull
  public final CardView root;

  @NonNull
  public final ConstraintLayout cardContentContainer;

  @NonNull
  public final TextView topicTitle;

  /**
   * Being public, the constructor lets views be passed in directly, skipping bind's lookups and
   * null checks.
   */
  public MyTopicsCarouselItemNoImageBinding(@NonNull CardView root,
      @NonNull ConstraintLayout cardContentContainer, @NonNull TextView topicTitle) {
    this.root = root;
    this.cardContentContainer = cardContentContainer;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static MyTopicsCarouselItemNoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTopicsCarouselItemNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_topics_carousel_item_no_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTopicsCarouselItemNoImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A tree inflated from the badge or icon layout also has these two IDs, so binding one with
      // this class succeeds and simply leaves its image view unreferenced.
      id = R.id.card_content_container;
      ConstraintLayout cardContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContentContainer == null) {
        break missingId;
      }

      id = R.id.topicTitle;
      TextView topicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after both lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new MyTopicsCarouselItemNoImageBinding((CardView) rootView, cardContentContainer,
          topicTitle);
    }
    // getResourceName turns the numeric ID into a readable name in package:type/entry form, so the
    // message says which of the two views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
