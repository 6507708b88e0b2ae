/*
 * Holds a list of full promos and their top and bottom outer spacing as Content, and the sealed
 * Type picks one of four variants, two of which carry settings.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

data class PromoCollectionData(
    val type: Type,
    val promos: List<FullPromoData>,
    val topOuterSpacing: Spacing,
    val bottomOuterSpacing: Spacing,
) : Content {
    sealed interface Type {
        data object SimpleGrid : Type

        /**
         * Both values are Floats, so a fractional visible-children count can be given.
         */
        data class Carousel(
            val aspectRatio: Float,
            val visibleChildren: Float,
        ) : Type

        data class Simple(
            val hasFirstDivider: Boolean,
        ) : Type

        data object Hierarchical : Type
    }
}
