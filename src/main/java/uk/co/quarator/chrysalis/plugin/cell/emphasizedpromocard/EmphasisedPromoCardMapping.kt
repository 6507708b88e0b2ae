/*
 * Maps an EmphasizedPromoCard content object into the view model for the emphasised promo card
 * cell. The card's badge list is split into at most one top badge, which is ordered or live, and
 * one bottom badge, which is audio or video with formatted durations. The image source becomes an
 * Image carrying the image's alt text, and the card link becomes a CARD click event. A missing
 * image, timestamp or badge list falls back to null, NoTimestamp, NoWidthMethod or false.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard

import timber.log.Timber

import uk.co.quarator.chrysalis.content.promo.EmphasizedPromoCard
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasizedBadges
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasizedBottomBadge
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasizedTopBadge
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.Image
import uk.co.quarator.rubik.common.formatAccessibleElapsedTime
import uk.co.quarator.rubik.common.formatElapsedTime
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.LiveBadge
import uk.co.quarator.rubik.content.badge.OrderedBadge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.uiaction.Action

fun EmphasizedPromoCard.toEmphasisedViewModel(): EmphasisedPromoCardViewModel {
    return EmphasisedPromoCardViewModel(
            badges = badges.buildBadges(),
            title = text,
            image = image?.source?.let {
                Image(
                        url = it.url,
                        aspectRatio = it.aspectRatio,
                        contentDescription = image?.metadata?.altText
                )
            },
            cardIntent = PluginItemEvent.ItemClickEvent(
                    action = Action.CARD,
                    payload = link
            ),
            lastUpdated = updated?.let { LastUpdated.LongTimestamp(it, languageCode) } ?: LastUpdated.NoTimestamp,
            imageSizingMethod = image?.source?.sizingMethod ?: NoWidthMethod,
            isLive = badges.hasLiveBadge(),
            isRead = isRead
    )
}

private fun List<Badge>?.hasLiveBadge(): Boolean {
    // A null badge list counts as not live.
    return this?.filterIsInstance<LiveBadge>()?.isNotEmpty() ?: false
}

private fun Long.formatDuration(): String? {
    // A zero or negative duration gives null rather than formatted text.
    return if (this > 0) {
        formatElapsedTime()
    } else {
        null
    }
}

private fun List<Badge>?.buildBadges() = EmphasizedBadges(
     this?.firstOrNull { it is OrderedBadge || it is LiveBadge }?.let {
        when (it) {
            is OrderedBadge -> EmphasizedTopBadge.OrderedBadge(it.text)
            is LiveBadge -> EmphasizedTopBadge.LiveBadge(it.text)
            else -> null
        }
    },
     this?.filterNot { it is OrderedBadge || it is LiveBadge }?.firstOrNull()?.let {
        when (it) {
            is AudioBadge -> EmphasizedBottomBadge.Audio(it.duration?.formatDuration(), it.duration?.formatAccessibleElapsedTime())
            is VideoBadge -> EmphasizedBottomBadge.Video(it.duration?.formatDuration(), it.duration?.formatAccessibleElapsedTime())
            else -> {
                // Any other first remaining badge is logged and leaves the bottom slot empty;
                // later audio or video badges in the list are not tried.
                Timber.e("This badge type is not supported ${it.javaClass.simpleName}")
                null
            }
        }
    }
)
