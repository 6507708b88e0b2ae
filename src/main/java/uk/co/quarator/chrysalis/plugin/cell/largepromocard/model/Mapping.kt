/*
 * Maps a LargePromoCard content model into a LargePromoCardViewModel. The badge list is scanned
 * once per badge kind, and each scan keeps only the first match. Missing data falls back to null,
 * NoTimestamp or NoWidthMethod.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.model

import timber.log.Timber
import uk.co.quarator.chrysalis.content.promo.LargePromoCard
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.common.formatAccessibleElapsedTime
import uk.co.quarator.rubik.common.formatElapsedTime
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.OrderedBadge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.uiaction.Action

/**
 * A zero or negative duration gives null, so the badge gets no text; for example, 0 yields null.
 */
internal fun formatDuration(duration: Long): String? =
    if (duration > 0) duration.formatElapsedTime() else null

/**
 * An empty list, or one with no chrysalis content BreakingBadge, gives null.
 */
internal fun List<Badge>.toBreakingBadge(): BreakingBadge? =
    this.filterIsInstance<uk.co.quarator.chrysalis.content.badge.BreakingBadge>()
        .firstOrNull()?.let {
            BreakingBadge(text = it.text)
        }

internal fun List<Badge>.toLiveBadge(): LiveBadge? =
    this.filterIsInstance<uk.co.quarator.rubik.content.badge.LiveBadge>()
        .firstOrNull()?.let {
            LiveBadge(text = it.text)
        }

internal fun List<Badge>.toMediaBadge(): MediaBadge? {
    // Only the first badge that is neither ordered nor live is examined; if it is not audio or
    // video, the result is null even when a later badge is.
    val mediaBadge = this.filter { it !is OrderedBadge && it !is uk.co.quarator.rubik.content.badge.LiveBadge }.firstOrNull()
    return when (mediaBadge) {
        is AudioBadge -> with((mediaBadge)) {
            MediaBadge.AudioBadge(
                text = duration?.let(::formatDuration),
                iconResId = R.drawable.ic_audio_badge_small,
                accessibleDuration = duration?.formatAccessibleElapsedTime()
            )
        }
        is VideoBadge -> with(mediaBadge) {
            MediaBadge.VideoBadge(
                text = duration?.let(::formatDuration),
                iconResId = R.drawable.ic_video_badge_small,
                accessibleDuration = duration?.formatAccessibleElapsedTime()
            )
        }
        else -> {
            Timber.d("Badge Model: $mediaBadge currently not supported by large promo card. Returning null")
            null
        }
    }
}

/**
 * The click intent is always a CARD action on link; updated becomes a LongTimestamp tagged with
 * languageCode.
 */
internal fun LargePromoCard.toLargePromoCellViewModel(): LargePromoCardViewModel =
    LargePromoCardViewModel(
        title = text,
        image = image?.let {
            val imageSource = it.source
            // An image with no source maps to null, so the view model carries no image.
            if (imageSource == null) {
                null
            } else {
                uk.co.quarator.chrysalis.plugin.cell.model.Image(
                    url = imageSource.url,
                    aspectRatio = imageSource.aspectRatio,
                    contentDescription = it.metadata?.altText
                )
            }
        },
        lastUpdated = updated?.let { LastUpdated.LongTimestamp(it.toLong(), languageCode) }
            ?: LastUpdated.NoTimestamp,
        cardIntent = PluginItemEvent.ItemClickEvent(Action.CARD, link),
        imageSizingMethod = image?.source?.sizingMethod ?: NoWidthMethod,
        mediaBadge = badges.toMediaBadge(),
        liveBadge = badges.toLiveBadge(),
        breakingBadge = badges.toBreakingBadge(),
        isRead = isRead
    )
