/*
 * Chooses a layout spec for a carousel content item based on its runtime type. Any type not listed
 * falls back to EdgeToEdgeSpec. NoPaddingCarousel is split further by looking only at its
 * PromoCard items, and the checks run in a fixed order. Specs that need sizes are built with the
 * DimensionResolver that was passed in.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.utils

import timber.log.Timber
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.toLayoutSpec
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid.GridCarouselCellSpec
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.impactful.IndexAlsosCellSpec
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.smallverticall.SmallVerticalPromoCellSpec
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo.VerticalVideoCellSpec
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.scaledmotion.TopStoriesMotionCellSpec
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.carousel.ColourFromImageCarousel
import uk.co.quarator.rubik.content.carousel.ColourFromPaletteCarousel
import uk.co.quarator.rubik.content.carousel.GridCarousel
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.carousel.ScaledMotionCarousel
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.plugin.cell.EdgeToEdgeSpec
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

fun Content.toCarouselCellSpec(dimensionResolver: DimensionResolver): LayoutSpec = when (this) {
    is NoPaddingCarousel -> {
        // Items that are not PromoCard are ignored for every check below. For example, a carousel
        // with three items, two of them PromoCard, is judged on those two alone.
        val storyPromoItems = items.filterIsInstance<PromoCard>()
        when {
            // When no PromoCard items are present, the error is logged and the default spec is
            // returned instead of throwing.
            storyPromoItems.isEmpty() -> {
                Timber.e("Carousel content item does not contain any StoryPromo items.\n                    Returning default EdgeToEdgeSpec")
                EdgeToEdgeSpec
            }
            // The first predicate that matches wins. A list that passes both this check and the
            // vertical video check gets IndexAlsosCellSpec.
            storyPromoItems.isForImpactfulTextPromoCarousel() -> IndexAlsosCellSpec(dimensionResolver)
            storyPromoItems.isForVerticalVideoCarousel() -> VerticalVideoCellSpec(dimensionResolver)
            storyPromoItems.isForVerticalPromoCarousel() -> SmallVerticalPromoCellSpec(dimensionResolver)
            else -> EdgeToEdgeSpec
        }
    }
    is ColourFromImageCarousel -> EdgeToEdgeSpec
    is ColourFromPaletteCarousel -> this.toLayoutSpec(dimensionResolver)
    is ScaledMotionCarousel -> TopStoriesMotionCellSpec(dimensionResolver)
    is GridCarousel -> GridCarouselCellSpec(dimensionResolver)
    else -> EdgeToEdgeSpec
}
