package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.impactful

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.cell.model.LiveBadge
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.common.formatAccessibleElapsedTime
import uk.co.quarator.rubik.common.formatElapsedTime
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.promo.DatedPromoCard
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.uiaction.Action

/**
 * Zero or negative durations give null, so the badge carries no duration text for them.
 */
fun Long.formatDurationText(): String? = when {
    this > 0 -> formatElapsedTime()
    else -> null
}

fun VideoBadge.toMediaBadge(): MediaBadge = MediaBadge.VideoBadge(
    duration?.formatDurationText(),
    -1,
    duration?.formatAccessibleElapsedTime()
)

fun AudioBadge.toMediaBadge(): MediaBadge = MediaBadge.AudioBadge(
    duration?.formatDurationText(),
    -1,
    duration?.formatAccessibleElapsedTime()
)

/**
 * Extension function that handles taking a list of Rubik [Badge]s and converting it into a
 * nullable [MediaBadge]
 */
fun List<Badge>.toMediaBadge(): MediaBadge? {
    // Make use of type smart casts.
    // Similar to a 'when/ instance of' expression. However we need to loop through the list of
    // badges to find the corresponding item and findfirst will return the first instance so
    // `firstOrNull` should be appropriate.
    return firstOrNull {
        it is AudioBadge || it is VideoBadge
    }?.let {
        // The else branch is only there for exhaustiveness; the filter above lets only audio or
        // video badges through.
        when (it) {
            is AudioBadge -> it.toMediaBadge()
            is VideoBadge -> it.toMediaBadge()
            else -> null
        }
    }
}

/**
 * Only the first live badge in the list is used; later ones are ignored.
 */
fun List<Badge>.toLiveBadge(): LiveBadge? =
    mapNotNull { it as? uk.co.quarator.rubik.content.badge.LiveBadge }
        .firstOrNull()?.let {
            LiveBadge(it.text)
        }

fun List<DatedPromoCard>.toImpactfulTextCarouselItem(
    trackedEvents: List<TrackedEvent>?
): ImpactfulCarouselViewModel {

    // One item per card in the same order; an empty card list gives a view model with no items.
    val items = map { card ->
        NoPaddingCarouselItem.ImpactfulTextCarouselItem(
            title = card.text,
            itemClickEvent = PluginItemEvent.ItemClickEvent(Action.CARD, card.link),
            mediaBadge = card.badges.toMediaBadge(),
            liveBadge = card.badges.toLiveBadge(),
            updated = card.updated?.let {
                // A card without an updated value maps to NoTimestamp rather than null, so items
                // always carry a LastUpdated.
                LastUpdated.LongTimestamp(it.toLong(), card.languageCode)
            } ?: LastUpdated.NoTimestamp
        )
    }

    // Null tracked events become an empty list, so the view model never holds null here.
    return ImpactfulCarouselViewModel(
        items = items,
        trackedEvents = trackedEvents.orEmpty()
    )
}
