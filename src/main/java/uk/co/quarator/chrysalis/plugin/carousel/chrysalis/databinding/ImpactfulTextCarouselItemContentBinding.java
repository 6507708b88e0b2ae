/*
 * Holds ready references to the views of the impactful text carousel item content layout, so
 * callers can fill in the title, timestamp and badges without looking views up again. inflate puts
 * the layout's views straight into a parent the caller supplies, then passes that parent to bind.
 * bind finds every required child by id and wraps the two badge subtrees in their own binding
 * types. A missing child stops bind with an exception, so a half-filled binding is never returned.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.LiveBadgeIncludeBinding;
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.VideoMediaBadgeBinding;

public final class ImpactfulTextCarouselItemContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LiveBadgeIncludeBinding liveBox;

  @NonNull
  public final FrameLayout liveBoxContainer;

  @NonNull
  public final MaterialTextView timestamp;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final VideoMediaBadgeBinding videoMediaBadge;

  @NonNull
  public final FrameLayout videoMediaBadgeContainer;

  public ImpactfulTextCarouselItemContentBinding(@NonNull View rootView,
      @NonNull LiveBadgeIncludeBinding liveBox, @NonNull FrameLayout liveBoxContainer,
      @NonNull MaterialTextView timestamp, @NonNull MaterialTextView title,
      @NonNull VideoMediaBadgeBinding videoMediaBadge,
      @NonNull FrameLayout videoMediaBadgeContainer) {
    this.rootView = rootView;
    this.liveBox = liveBox;
    this.liveBoxContainer = liveBoxContainer;
    this.timestamp = timestamp;
    this.title = title;
    this.videoMediaBadge = videoMediaBadge;
    this.videoMediaBadgeContainer = videoMediaBadgeContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child under rootView in a fixed order: liveBox, liveBoxContainer,
   * timestamp, title, video_media_badge, videoMediaBadgeContainer. id is reassigned before every
   * lookup, so when one returns null it still names the first missing view; with timestamp and
   * title both absent, the message names timestamp only.
   */
  @NonNull
  public static ImpactfulTextCarouselItemContentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the return and falls through to the error path
    // below; finishing every lookup returns from inside it.
    missingId: {
      id = R.id.liveBox;
      View liveBox = ViewBindings.findChildViewById(rootView, id);
      if (liveBox == null) {
        break missingId;
      }
      // The included badge is bound as soon as it is found, so any failure inside
      // LiveBadgeIncludeBinding.bind surfaces before the remaining lookups run.
      LiveBadgeIncludeBinding binding_liveBox = LiveBadgeIncludeBinding.bind(liveBox);

      id = R.id.liveBoxContainer;
      FrameLayout liveBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveBoxContainer == null) {
        break missingId;
      }

      id = R.id.timestamp;
      MaterialTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_media_badge;
      View videoMediaBadge = ViewBindings.findChildViewById(rootView, id);
      if (videoMediaBadge == null) {
        break missingId;
      }
      VideoMediaBadgeBinding binding_videoMediaBadge = VideoMediaBadgeBinding.bind(videoMediaBadge);

      id = R.id.videoMediaBadgeContainer;
      FrameLayout videoMediaBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoMediaBadgeContainer == null) {
        break missingId;
      }

      return new ImpactfulTextCarouselItemContentBinding(rootView, binding_liveBox, liveBoxContainer,
          timestamp, title, binding_videoMediaBadge, videoMediaBadgeContainer);
    }
    // getResourceName gives the full package:type/entry form of the id, so the exception text
    // points at the exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImpactfulTextCarouselItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and bind then searches beneath
    // parent, so rootView and getRoot() are the caller's ViewGroup rather than a new view.
    inflater.inflate(R.layout.impactful_text_carousel_item_content, parent);
    return bind(parent);
  }
}
