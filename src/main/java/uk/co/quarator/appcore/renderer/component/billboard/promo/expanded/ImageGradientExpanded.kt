/*
 * Draws a full-height horizontal gradient whose first colour sits on the layout's start side.
 * ImageGradientExpanded reads the layout direction and reverses the colour list for right-to-left.
 * It then hands off to one of two wrappers, which only add a distinct test tag before calling
 * Gradient.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.expanded

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.LayoutDirection
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

@Composable
fun ImageGradientExpanded(
    modifier: Modifier = Modifier,
    colors: List<Color> = listOf(
        AppCoreTheme.colors.surfaceContainerLow,
        Color.Transparent,
    ),
    layoutDirection: LayoutDirection = LocalLayoutDirection.current,
) {
    when (layoutDirection) {
        LayoutDirection.Ltr -> LeftToRightGradient(colors, modifier)
        // Brush.horizontalGradient runs left to right, so reversing [surface, transparent] to
        // [transparent, surface] keeps the surface colour on the right, the start edge in Rtl.
        LayoutDirection.Rtl -> RightToLeftGradient(colors.reversed(), modifier)
    }
}

/**
 * Height fills the incoming constraints, while width comes only from the caller's modifier.
 */
@Composable
fun Gradient(colors: List<Color>, modifier: Modifier = Modifier) =
    Box(
        modifier
            .fillMaxHeight()
            .background(
                Brush.horizontalGradient(colors),
            ),
    )

@Composable
fun LeftToRightGradient(
    colors: List<Color>,
    modifier: Modifier = Modifier,
) {
    // The tag lets tests confirm which direction branch was taken.
    Gradient(colors, modifier.testTag("BillboardPromoTabletGradientLtR"))
}

@Composable
fun RightToLeftGradient(
    colors: List<Color>,
    modifier: Modifier = Modifier,
) {
    Gradient(colors, modifier.testTag("BillboardPromoTabletGradientRtL"))
}
