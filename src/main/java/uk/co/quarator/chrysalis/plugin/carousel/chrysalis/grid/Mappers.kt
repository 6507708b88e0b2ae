/*
 * Turns a GridCarousel content block into the cell view model, or returns null when no items can
 * be shown.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid

import timber.log.Timber

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid.item.SquareTextOverImageItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items.Image
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.utils.filterSquareTextOverImage
import uk.co.quarator.rubik.content.carousel.GridCarousel
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.Action

fun GridCarousel.toGridCarouselViewModel(): CellViewModel? {
    // Items that are not PromoCard are dropped before the square text-over-image filter, so a
    // carousel of three items with one non-promo entry keeps at most two.
    val filteredGridItems = items.filterIsInstance<PromoCard>().filterSquareTextOverImage()

    if (filteredGridItems.isEmpty()) {
        Timber.e("No SquareTextOverImagePromoCard were found. Can not display an empty carousel.")
        return null
    }

    val promoCards = filteredGridItems.map { card ->
        val itemTitle = card.text
        val mappedImage = card.image?.let { image ->
            Image(
                image.source.url,
                image.source.aspectRatio,
                image.source.sizingMethod,
                image.metadata?.altText,
                image.metadata?.copyrightText
            )
        }
        val itemClickedEvent = PluginItemEvent.ItemClickEvent(Action.CARD, card.link)
        SquareTextOverImageItem(
            text = itemTitle,
            image = mappedImage,
            cardIntent = itemClickedEvent
        )
    }
    return GridCarouselViewModel(
        promoCards,
        trackedEvents ?: emptyList(),
        numberOfRows
    )
}
