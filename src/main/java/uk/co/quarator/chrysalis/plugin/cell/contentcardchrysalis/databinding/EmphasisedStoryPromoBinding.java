/*
 * Holds typed references to the nine named views of the emphasised story promo layout, all found
 * under one root view. inflate puts the layout's views straight into the given parent and hands
 * that parent to bind, so the parent itself becomes the root. bind can also be called alone on any
 * view whose subtree already holds these ids. bind looks the views up one id at a time in a fixed
 * order and either returns a binding holding all of them or throws naming the first id it could
 * not find.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

public final class EmphasisedStoryPromoBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view built from the layout, so it may hold
   * other children as well.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View contentCardBadge;

  @NonNull
  public final ImageView contentCardBadgeIcon;

  @NonNull
  public final MaterialTextView contentCardBadgeText;

  @NonNull
  public final MaterialTextView contentCardOrderedBadge;

  @NonNull
  public final MaterialTextView dateAgoText;

  @NonNull
  public final ImageView emphasizedCardImage;

  @NonNull
  public final MaterialTextView emphasizedCardLiveBadge;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ConstraintLayout topStoriesItemCard;

  public EmphasisedStoryPromoBinding(@NonNull View rootView, @NonNull View contentCardBadge,
      @NonNull ImageView contentCardBadgeIcon, @NonNull MaterialTextView contentCardBadgeText,
      @NonNull MaterialTextView contentCardOrderedBadge, @NonNull MaterialTextView dateAgoText,
      @NonNull ImageView emphasizedCardImage, @NonNull MaterialTextView emphasizedCardLiveBadge,
      @NonNull MaterialTextView titleText, @NonNull ConstraintLayout topStoriesItemCard) {
    this.rootView = rootView;
    this.contentCardBadge = contentCardBadge;
    this.contentCardBadgeIcon = contentCardBadgeIcon;
    this.contentCardBadgeText = contentCardBadgeText;
    this.contentCardOrderedBadge = contentCardOrderedBadge;
    this.dateAgoText = dateAgoText;
    this.emphasizedCardImage = emphasizedCardImage;
    this.emphasizedCardLiveBadge = emphasizedCardLiveBadge;
    this.titleText = titleText;
    this.topStoriesItemCard = topStoriesItemCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmphasisedStoryPromoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent; a non-null one makes the two-argument
    // inflate below attach the new views to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is not kept because the views now sit inside parent, which is what bind
    // searches.
    inflater.inflate(R.layout.emphasised_story_promo, parent);
    return bind(parent);
  }

  @NonNull
  public static EmphasisedStoryPromoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block past the return. id is set before each
    // lookup so that after a break it still names the view not found. If content_card_badge exists
    // but content_card_badge_icon does not, the block exits at the second check and the error
    // names the icon's resource.
    missingId: {
      id = R.id.content_card_badge;
      // findChildViewById gives null when no descendant carries the id. The result is cast on
      // assignment, so a view of another class throws ClassCastException rather than reaching the
      // error path.
      View contentCardBadge = ViewBindings.findChildViewById(rootView, id);
      if (contentCardBadge == null) {
        break missingId;
      }

      id = R.id.content_card_badge_icon;
      ImageView contentCardBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentCardBadgeIcon == null) {
        break missingId;
      }

      id = R.id.content_card_badge_text;
      MaterialTextView contentCardBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (contentCardBadgeText == null) {
        break missingId;
      }

      id = R.id.content_card_ordered_badge;
      MaterialTextView contentCardOrderedBadge = ViewBindings.findChildViewById(rootView, id);
      if (contentCardOrderedBadge == null) {
        break missingId;
      }

      id = R.id.date_ago_text;
      MaterialTextView dateAgoText = ViewBindings.findChildViewById(rootView, id);
      if (dateAgoText == null) {
        break missingId;
      }

      id = R.id.emphasized_card_image;
      ImageView emphasizedCardImage = ViewBindings.findChildViewById(rootView, id);
      if (emphasizedCardImage == null) {
        break missingId;
      }

      id = R.id.emphasized_card_live_badge;
      MaterialTextView emphasizedCardLiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (emphasizedCardLiveBadge == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_stories_item_card;
      ConstraintLayout topStoriesItemCard = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesItemCard == null) {
        break missingId;
      }

      return new EmphasisedStoryPromoBinding(rootView, contentCardBadge, contentCardBadgeIcon,
          contentCardBadgeText, contentCardOrderedBadge, dateAgoText, emphasizedCardImage,
          emphasizedCardLiveBadge, titleText, topStoriesItemCard);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
