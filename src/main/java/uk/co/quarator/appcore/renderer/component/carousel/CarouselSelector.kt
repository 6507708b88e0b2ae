/*
 * Picks a carousel layout from the given CarouselType and forwards all its arguments unchanged to
 * the composable for that type. WrapContentHeight goes to CarouselStandard, and DynamicHeight goes
 * to CarouselDynamicHeight.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

@Composable
fun CarouselSelector(
    items: List<Content>,
    type: CarouselType,
    renderer: AppCoreRenderer,
    horizontalOuterSpacing: Dp,
    itemSpacing: Dp,
    modifier: Modifier = Modifier,
) {
    // Both branches receive the same items, renderer, spacings and modifier, so only the layout
    // differs. The choice is made again from the current type on each recomposition.
    when (type) {
        is CarouselType.WrapContentHeight -> {
            CarouselStandard(
                items = items,
                renderer = renderer,
                horizontalOuterSpacing = horizontalOuterSpacing,
                itemSpacing = itemSpacing,
                modifier = modifier,
            )
        }

        is CarouselType.DynamicHeight -> {
            CarouselDynamicHeight(
                items = items,
                renderer = renderer,
                horizontalOuterSpacing = horizontalOuterSpacing,
                itemSpacing = itemSpacing,
                modifier = modifier,
            )
        }
    }
}
