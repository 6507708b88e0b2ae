/*
 * Chooses which composable draws a promo collection by matching the sealed type held in its data,
 * and passes each layout the settings stored on that type variant together with the renderer it
 * was given.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.PromoCollectionData
import uk.co.quarator.appcore.renderer.builder.promo.collection.horizontalcollections.CarouselCollectionComposable
import uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.HierarchicalCollectionComposable
import uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.SimpleCollectionComposable
import uk.co.quarator.appcore.renderer.internal.RendererConstants
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.ResponsiveLayoutPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer

class PromoCollectionBuilderPlugin : RendererPlugin<PromoCollectionData>, ResponsiveLayoutPlugin {

    @Composable
    override fun Composable(data: PromoCollectionData, renderer: AppCoreRenderer) {
        // Binding data.type to type lets each branch read its own variant's fields, such as
        // hasFirstDivider or aspectRatio, after a smart cast.
        when (val type = data.type) {
            is PromoCollectionData.Type.Hierarchical -> {
                HierarchicalCollectionComposable(data, renderer)
            }
            is PromoCollectionData.Type.Simple -> {
                SimpleCollectionComposable(data, type.hasFirstDivider, renderer)
            }
            is PromoCollectionData.Type.SimpleGrid -> {
            }
            is PromoCollectionData.Type.Carousel -> {
                // Carousel receives only the promo list rather than the whole data object.
                CarouselCollectionComposable(data.promos, type.aspectRatio, type.visibleChildren, renderer)
            }
        }
    }

    internal companion object {
        /**
         * Set to the XL dynamic font scale constant and visible only within this module.
         */
        internal val defaultFontScaleLimit = RendererConstants.DynamicFontScales.XL
    }
}
