/*
 * Binds the icon variant of a topic carousel item, a CardView root with card_content_container,
 * topicImageIcon and topicTitle. Both inflate overloads produce the view tree and finish in bind.
 * bind resolves the children in order and either returns the finished binding or, at the first
 * child it cannot find, throws a NullPointerException whose message names that child's resource.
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
 * A view binding for {@code R.layout.my_topics_carousel_item_icon}.
 */
public final class MyTopicsCarouselItemIconBinding implements ViewBinding {

  @NonNull
  public final CardView root;

  @NonNull
  public final ConstraintLayout cardContentContainer;

  @NonNull
  public final ImageView topicImageIcon;

  @NonNull
  public final TextView topicTitle;

  public MyTopicsCarouselItemIconBinding(@NonNull CardView root,
      @NonNull ConstraintLayout cardContentContainer, @NonNull ImageView topicImageIcon,
      @NonNull TextView topicTitle) {
    this.root = root;
    this.cardContentContainer = cardContentContainer;
    this.topicImageIcon = topicImageIcon;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static MyTopicsCarouselItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTopicsCarouselItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies layout parameters for the card. If attachToParent is true
    // while parent is null, addView below throws.
    View root = inflater.inflate(R.layout.my_topics_carousel_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTopicsCarouselItemIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container and title IDs are shared with the badge and no-image variants. A tree from
      // another variant can therefore pass those checks and fail only on topicImageIcon, which is
      // checked second.
      id = R.id.card_content_container;
      ConstraintLayout cardContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContentContainer == null) {
        break missingId;
      }

      id = R.id.topicImageIcon;
      ImageView topicImageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topicImageIcon == null) {
        break missingId;
      }

      // This is reached only when both the container and the icon have been found, so a failure
      // here means just the title is missing.
      id = R.id.topicTitle;
      TextView topicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      return new MyTopicsCarouselItemIconBinding((CardView) rootView, cardContentContainer,
          topicImageIcon, topicTitle);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
