/*
 * Binds the square_promo_card layout, which is inflated straight into a parent the caller
 * supplies, to typed fields for its guides, barrier, badges, images and text views. inflate adds
 * the layout's views to the parent and then calls bind on that parent, so the parent becomes the
 * binding's root. bind looks up each required child by id in a fixed order and wraps the two badge
 * includes in their own binding classes. It either returns a fully populated binding or throws,
 * naming the first id it could not find.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

/**
 * A view binding for the square_promo_card layout file.
 */
public final class SquarePromoCardBinding implements ViewBinding {
    /**
     * After inflate this is the caller's parent ViewGroup rather than a view created from the
     * layout, so getRoot returns that container.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final Barrier badgeBarrier;

    @NonNull
    public final Guideline bottomGuide;

    /**
     * Holds the result of BreakingBadgeIncludeBinding.bind on the view found under breaking_badge,
     * not the raw view.
     */
    @NonNull
    public final BreakingBadgeIncludeBinding breakingBadge;

    @NonNull
    public final Guideline gradientGuideLine;

    /**
     * Holds the result of LivePulseBadgeIncludeBinding.bind on the view found under
     * live_pulse_badge, not the raw view.
     */
    @NonNull
    public final LivePulseBadgeIncludeBinding livePulseBadge;

    @NonNull
    public final View mediaBadgeContainer;

    @NonNull
    public final Group mediaBadgeGroup;

    @NonNull
    public final ImageView mediaBadgeIcon;

    @NonNull
    public final MaterialTextView mediaBadgeText;

    @NonNull
    public final Space mediaSpace;

    @NonNull
    public final Space space;

    @NonNull
    public final ImageView squarePromoCardFlip;

    @NonNull
    public final ImageView squarePromoCardImage;

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final MaterialTextView timeStamp;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final ConstraintLayout topStoriesItemCard;

    public SquarePromoCardBinding(@NonNull View rootView, @NonNull Barrier badgeBarrier,
            @NonNull Guideline bottomGuide, @NonNull BreakingBadgeIncludeBinding breakingBadge,
            @NonNull Guideline gradientGuideLine, @NonNull LivePulseBadgeIncludeBinding livePulseBadge,
            @NonNull View mediaBadgeContainer, @NonNull Group mediaBadgeGroup,
            @NonNull ImageView mediaBadgeIcon, @NonNull MaterialTextView mediaBadgeText,
            @NonNull Space mediaSpace, @NonNull Space space, @NonNull ImageView squarePromoCardFlip,
            @NonNull ImageView squarePromoCardImage, @NonNull Guideline startGuide,
            @NonNull MaterialTextView timeStamp, @NonNull MaterialTextView title,
            @NonNull ConstraintLayout topStoriesItemCard) {
        this.rootView = rootView;
        this.badgeBarrier = badgeBarrier;
        this.bottomGuide = bottomGuide;
        this.breakingBadge = breakingBadge;
        this.gradientGuideLine = gradientGuideLine;
        this.livePulseBadge = livePulseBadge;
        this.mediaBadgeContainer = mediaBadgeContainer;
        this.mediaBadgeGroup = mediaBadgeGroup;
        this.mediaBadgeIcon = mediaBadgeIcon;
        this.mediaBadgeText = mediaBadgeText;
        this.mediaSpace = mediaSpace;
        this.space = space;
        this.squarePromoCardFlip = squarePromoCardFlip;
        this.squarePromoCardImage = squarePromoCardImage;
        this.startGuide = startGuide;
        this.timeStamp = timeStamp;
        this.title = title;
        this.topStoriesItemCard = topStoriesItemCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SquarePromoCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This explicit check makes a null parent fail here, with "parent" as the message, before
        // any inflation. A parent is required because the layout's views are added to it and it is
        // then bound as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated views to parent,
        // so the return value is not needed; bind(parent) then finds the children beneath it.
        inflater.inflate(R.layout.square_promo_card, parent);
        return bind(parent);
    }

    @NonNull
    public static SquarePromoCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Each break leaves this labelled block with id still holding the id just looked up, so
        // the code after the block can name it. A binding is returned only when control reaches
        // the end of the block.
        missingId: {
            id = R.id.badgeBarrier;
            // findChildViewById searches beneath rootView rather than rootView itself and returns
            // null when nothing matches; null is the only failure signal checked here.
            Barrier badgeBarrier = ViewBindings.findChildViewById(rootView, id);
            if (badgeBarrier == null) {
                break missingId;
            }

            id = R.id.bottom_guide;
            Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuide == null) {
                break missingId;
            }

            id = R.id.breaking_badge;
            View breakingBadge = ViewBindings.findChildViewById(rootView, id);
            if (breakingBadge == null) {
                break missingId;
            }
            // The include's view is bound as soon as it is found, so any failure inside that bind
            // surfaces before the later ids are checked.
            BreakingBadgeIncludeBinding breakingBadgeBinding = BreakingBadgeIncludeBinding.bind(breakingBadge);

            id = R.id.gradientGuideLine;
            Guideline gradientGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (gradientGuideLine == null) {
                break missingId;
            }

            id = R.id.live_pulse_badge;
            View livePulseBadge = ViewBindings.findChildViewById(rootView, id);
            if (livePulseBadge == null) {
                break missingId;
            }
            LivePulseBadgeIncludeBinding livePulseBadgeBinding = LivePulseBadgeIncludeBinding.bind(livePulseBadge);

            id = R.id.media_badge_container;
            View mediaBadgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (mediaBadgeContainer == null) {
                break missingId;
            }

            id = R.id.media_badge_group;
            Group mediaBadgeGroup = ViewBindings.findChildViewById(rootView, id);
            if (mediaBadgeGroup == null) {
                break missingId;
            }

            id = R.id.media_badge_icon;
            ImageView mediaBadgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (mediaBadgeIcon == null) {
                break missingId;
            }

            id = R.id.media_badge_text;
            MaterialTextView mediaBadgeText = ViewBindings.findChildViewById(rootView, id);
            if (mediaBadgeText == null) {
                break missingId;
            }

            id = R.id.media_space;
            Space mediaSpace = ViewBindings.findChildViewById(rootView, id);
            if (mediaSpace == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.squarePromoCardFlip;
            ImageView squarePromoCardFlip = ViewBindings.findChildViewById(rootView, id);
            if (squarePromoCardFlip == null) {
                break missingId;
            }

            id = R.id.squarePromoCardImage;
            ImageView squarePromoCardImage = ViewBindings.findChildViewById(rootView, id);
            if (squarePromoCardImage == null) {
                break missingId;
            }

            id = R.id.start_guide;
            Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
            if (startGuide == null) {
                break missingId;
            }

            id = R.id.timeStamp;
            MaterialTextView timeStamp = ViewBindings.findChildViewById(rootView, id);
            if (timeStamp == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_stories_item_card;
            ConstraintLayout topStoriesItemCard = ViewBindings.findChildViewById(rootView, id);
            if (topStoriesItemCard == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups have succeeded; rootView is stored as given,
            // with no cast.
            return new SquarePromoCardBinding(rootView, badgeBarrier, bottomGuide,
                    breakingBadgeBinding, gradientGuideLine, livePulseBadgeBinding, mediaBadgeContainer,
                    mediaBadgeGroup, mediaBadgeIcon, mediaBadgeText, mediaSpace, space, squarePromoCardFlip,
                    squarePromoCardImage, startGuide, timeStamp, title, topStoriesItemCard);
        }
        // Turns the numeric id into its full resource name for the message. For example, if
        // badgeBarrier is found but bottom_guide is not, id still holds R.id.bottom_guide and the
        // exception names that id, even when later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
