/*
 * Converts a content-layer SmallHorizontalPromoCard into the view model the cell renders, turning
 * its image, timestamp and badge list into chrysalis model types. toSmallHorizontalViewModel is
 * the entry point and calls the other extensions, which are pure conversions that share no state.
 * The badge list is scanned separately for live and for media badges, so a card can carry one of
 * each.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model

import uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.LiveBadge as ChrysalisLiveBadge
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge as ChrysalisMediaBadge
import uk.co.quarator.rubik.common.formatAccessibleElapsedTime
import uk.co.quarator.rubik.common.formatElapsedTime
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.LiveBadge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.uiaction.Action

// Only positive durations are shown
fun Long.formatDuration(): String? =
    if (this > 0L) formatElapsedTime() else null

/**
 * A null timestamp maps to NoTimestamp rather than to a timestamp with some default value.
 */
fun Long?.toLastUpdated(languageCode: String): LastUpdated {
    return if (this != null) LastUpdated.LongTimestamp(this, languageCode) else LastUpdated.NoTimestamp
}

/**
 * The alt text becomes the content description, and it is null when either metadata or its altText
 * is missing.
 */
fun uk.co.quarator.rubik.content.Image.toModel(): Image? =
    Image(source.url, source.aspectRatio, contentDescription = metadata?.altText)

/**
 * Only the first live badge in list order is used, and later ones are ignored.
 */
fun List<Badge>.toLiveBadge(): ChrysalisLiveBadge? =
    filterIsInstance<LiveBadge>()
        .firstOrNull()
        ?.let { ChrysalisLiveBadge(it.text) }

/**
 * Only the earliest audio or video badge counts: for badges [Video, Audio] the result is a video
 * badge, and the audio one is dropped.
 */
fun List<Badge>.toMediaBadge(): ChrysalisMediaBadge? {
    return firstOrNull { it is AudioBadge || it is VideoBadge }
        ?.let { badge ->
            when (badge) {
                is AudioBadge -> badge.toMediaBadge()
                is VideoBadge -> badge.toMediaBadge()
                else -> null
            }
        }
}

/**
 * With a null duration, both the visible label and the accessible text are null. A duration of 0
 * gives a null label.
 */
fun VideoBadge.toMediaBadge(): ChrysalisMediaBadge =
    ChrysalisMediaBadge.VideoBadge(duration?.formatDuration(), R.drawable.ic_video_badge_small, duration?.formatAccessibleElapsedTime())
fun AudioBadge.toMediaBadge(): ChrysalisMediaBadge =
    ChrysalisMediaBadge.AudioBadge(duration?.formatDuration(), R.drawable.ic_audio_badge_small_grey, duration?.formatAccessibleElapsedTime())

/**
 * With no image, sizing falls back to NoWidthMethod. The click event always uses Action.CARD with
 * the card's link.
 */
fun SmallHorizontalPromoCard.toSmallHorizontalViewModel(): SmallHorizontalPromoCardViewModel {
    return SmallHorizontalPromoCardViewModel(
        text,
        image?.toModel(),
        updated.toLastUpdated(languageCode),
        PluginItemEvent.ItemClickEvent(
            Action.CARD,
            link
        ),
        image?.source?.sizingMethod ?: NoWidthMethod,
        badges.toMediaBadge(),
        badges.toLiveBadge(),
        isRead
    )
}
