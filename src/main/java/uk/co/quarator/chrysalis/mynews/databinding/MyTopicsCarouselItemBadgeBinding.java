/*
 * Binds the badge variant of a topic carousel item: a CardView root containing
 * card_content_container, the image topicImageBadge and the text topicTitle. bind checks the three
 * children in that order, storing each ID in id before its lookup. The first null result breaks
 * out of the labelled block and throws with that ID's resource name. The binding is built only
 * when all three children are found.
 */
package uk.co.quarator.chrysalis.mynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.mynews.R;

/**
 * A view binding for {@code R.layout.my_topics_carousel_item_badge}.
 */
public final class MyTopicsCarouselItemBadgeBinding implements ViewBinding {

  @NonNull
  public final CardView root;

  @NonNull
  public final ConstraintLayout cardContentContainer;

  @NonNull
  public final ImageView topicImageBadge;

  @NonNull
  public final TextView topicTitle;

  public MyTopicsCarouselItemBadgeBinding(@NonNull CardView root,
      @NonNull ConstraintLayout cardContentContainer, @NonNull ImageView topicImageBadge,
      @NonNull TextView topicTitle) {
    this.root = root;
    this.cardContentContainer = cardContentContainer;
    this.topicImageBadge = topicImageBadge;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static MyTopicsCarouselItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTopicsCarouselItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_topics_carousel_item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTopicsCarouselItemBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches rootView's descendants rather than rootView itself, so each ID
      // must belong to a view inside the card.
      id = R.id.card_content_container;
      ConstraintLayout cardContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContentContainer == null) {
        break missingId;
      }

      // This image ID is what sets the layout apart from the icon and no-image variants, which use
      // the same container and title IDs.
      id = R.id.topicImageBadge;
      ImageView topicImageBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topicImageBadge == null) {
        break missingId;
      }

      id = R.id.topicTitle;
      TextView topicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three lookups succeed, so a missing child is
      // reported ahead of a wrong root type.
      return new MyTopicsCarouselItemBadgeBinding((CardView) rootView, cardContentContainer,
          topicImageBadge, topicTitle);
    }
    // For example, if the container and image are found but topicTitle is not, id still holds
    // R.id.topicTitle and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
