/*
 * Maps a SmallVerticalPromoCard from content into its view model. Text, image, badges and read
 * state are copied across. The updated value is formatted into short-style and long-style relative
 * text, using the supplied current time and the card's language.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.model

import uk.co.quarator.chrysalis.content.promo.SmallVerticalPromoCard
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.toLiveBadge
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.toMediaBadge
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatTimeStamp
import uk.co.quarator.rubik.rubiktime.toLocale
import uk.co.quarator.rubik.uiaction.Action

/**
 * With no image source, image is null and sizing falls back to NoWidthMethod. The updated field
 * holds the short-style and long-style text as a pair, or null when updated is absent.
 */
fun SmallVerticalPromoCard.toSmallVerticalViewModel(currentTime: CurrentTime): SmallVerticalPromoCardViewModel =
    SmallVerticalPromoCardViewModel(
        title = this.text,
        image = this.image?.source?.let { source ->
            val altText = this.image?.metadata?.altText
            // The image's alt text becomes the content description. It stays null when the
            // metadata has none.
            Image(
                source.url,
                source.aspectRatio,
                contentDescription = altText
            )
        },
        cardIntent = PluginItemEvent.ItemClickEvent(Action.CARD, this.link),
        imageSizingMethod = this.image?.source?.sizingMethod ?: NoWidthMethod,
        mediaBadge = this.badges.toMediaBadge(),
        liveBadge = this.badges.toLiveBadge(),
        // 604800000 ms is one week
        updated = updated?.let { timestamp ->
            formatTimeStamp(timestamp.toLong(), currentTime.time(), languageCode.toLocale(), TimestampStyle.ShortTimestamp, 604800000L, false) to
            formatTimeStamp(timestamp.toLong(), currentTime.time(), languageCode.toLocale(), TimestampStyle.LongTimestamp, 604800000L, false)
        },
        isRead = this.isRead
    )
