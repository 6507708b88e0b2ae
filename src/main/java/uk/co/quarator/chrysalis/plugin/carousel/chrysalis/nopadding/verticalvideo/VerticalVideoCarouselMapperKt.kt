/*
 * Converts a list of promo cards into one vertical video carousel view model, with one item per
 * card carrying text, image, a card click event and badges. The top slot comes from the first
 * ordered or live badge. The bottom slot comes from the first remaining badge, but only if it is
 * audio or video. Missing tracked events become an empty list.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo

import timber.log.Timber
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items.Image
import uk.co.quarator.rubik.common.formatAccessibleElapsedTime
import uk.co.quarator.rubik.common.formatElapsedTime
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.LiveBadge
import uk.co.quarator.rubik.content.badge.OrderedBadge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.Action

/**
 * Non-positive durations yield null, so the badge shows no text. For example, 0 gives null, while
 * a positive value is formatted as elapsed time.
 */
private fun formatDuration(duration: Long) = if (duration > 0) duration.formatElapsedTime() else null

private fun toVerticalVideoBadges(badges: List<Badge>?): VerticalVideoBadges {

    val topBadge = badges?.firstOrNull { return@firstOrNull it is OrderedBadge || it is LiveBadge }?.let {
        when (it) {
            is OrderedBadge -> VerticalVideoTopBadge.OrderedBadge(it.text)
            is LiveBadge    -> VerticalVideoTopBadge.LiveBadge(it.text)
            else            -> null
        }
    }


    // Only the first non-top badge is examined. If its type is unsupported, the bottom slot stays
    // null even when a later badge is audio or video.
    val bottomBadge = badges?.filterNot { it is OrderedBadge || it is LiveBadge }?.firstOrNull()?.let {
       when (it) {
          is AudioBadge -> {

            val duration = it.duration
            val formatDuration = duration?.let { ms -> formatDuration(ms) }
            val cd = duration?.let { ms -> ms.formatAccessibleElapsedTime() }
            VerticalVideoBottomBadge.Audio(formatDuration, cd)
          }
           is VideoBadge -> {
             val duration = it.duration
             val formatDuration = duration?.let { ms -> formatDuration(ms) }
             val cd = duration?.let { ms -> ms.formatAccessibleElapsedTime() }
             VerticalVideoBottomBadge.Video(formatDuration , cd)
           }
           else -> {
               // Unsupported types are logged as errors rather than thrown, which leaves the
               // bottom badge empty.
               Timber.e("This badge type is not supported ${it::class.java.simpleName}")
               null
           }
       }
    }

    return VerticalVideoBadges(topBadge, bottomBadge)
}

internal fun List<PromoCard>.toVerticalVideoCarouselViewModel(trackedEvents: List<TrackedEvent>?): VerticalVideoCarouselViewModel? = VerticalVideoCarouselViewModel(
    map { promoCard ->

        NoPaddingCarouselItem.VerticalVideoCarouselViewModelItem(
            text = promoCard.text,
            image = promoCard.image?.let { Image(it.source.url, it.source.aspectRatio,it.source.sizingMethod, it.metadata?.altText, it.metadata?.copyrightText) },
            itemClickEvent = PluginItemEvent.ItemClickEvent(Action.CARD, promoCard.link),
            toVerticalVideoBadges(promoCard.badges)
        )
        },
    trackedEvents?:listOf())
