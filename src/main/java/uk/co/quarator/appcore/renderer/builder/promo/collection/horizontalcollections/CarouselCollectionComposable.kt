/*
 * Picks a carousel layout for each device class through the plugin's respond helper, which
 * supplies spacing and breakpoint ratios to whichever layout applies.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.horizontalcollections

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.ResponsiveLayoutPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer

@Composable
public fun ResponsiveLayoutPlugin.CarouselCollectionComposable(
    promos: List<FullPromoData>,
    containerWidth: Float,
    visibleChildren: Float,
    renderer: AppCoreRenderer,
) {
    // Both layouts make the same CarouselBuilder call, so any difference between them comes only
    // from the spacing and breakpoint ratios passed in.
    respond.LayoutPerDeviceWithSpacingAndBreakpointRatios(
        defaultLayout = {spacing, breakpointRatios ->
            CarouselBuilder(promos, containerWidth, breakpointRatios, visibleChildren, spacing, renderer)
        },
        expandedLayout = { spacing, breakpointRatios ->
            CarouselBuilder(promos, containerWidth, breakpointRatios, visibleChildren, spacing, renderer)
        }
    )

}
