/*
 * Chooses the layout spec and view model for a palette-coloured carousel by switching on its
 * palette, with one branch per palette value in each function.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.recommendations.toRecommendationsViewModel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.topstories.toTopStoriesViewModel
import uk.co.quarator.rubik.content.carousel.ColourFromPaletteCarousel
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.EdgeToEdgeSpec
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * The when is exhaustive over Palette, so adding a palette value stops compilation here until a
 * spec is chosen. Default uses the shared EdgeToEdgeSpec object rather than building a new spec.
 */
fun ColourFromPaletteCarousel.toLayoutSpec(dimensionResolver: DimensionResolver): LayoutSpec {
    return when (palette) {
        ColourFromPaletteCarousel.Palette.TopStories -> TopStoriesCellSpec(dimensionResolver)
        ColourFromPaletteCarousel.Palette.Recommendations -> RecommendationsCellSpec(dimensionResolver)
        ColourFromPaletteCarousel.Palette.Default -> EdgeToEdgeSpec
    }
}

fun ColourFromPaletteCarousel.toViewModel(currentTime: CurrentTime): CellViewModel? {
    return when (palette) {
        ColourFromPaletteCarousel.Palette.Recommendations -> toRecommendationsViewModel(currentTime)
        ColourFromPaletteCarousel.Palette.TopStories -> toTopStoriesViewModel(currentTime)
        // Default yields no view model, so callers get null for that palette even though
        // toLayoutSpec still returns a spec for it.
        ColourFromPaletteCarousel.Palette.Default -> null
    }
}
