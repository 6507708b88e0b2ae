/*
 * Provides two kinds of spacing: StaticSpacing, fixed at ResponsiveSpacing's default values, and
 * ScreenSpacing, picked per screen width by buildScreenSpacing and read from LocalScreenSpacing
 * through ScreenSpacingManager. The page theme supplies the ResponsiveSpacing steps, and
 * isExpanded picks which of each step's two values is used.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.AppCorePageSpacing
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.ResponsiveSpacing

/**
 * Fixed spacing steps that do not change with the screen width (the ResponsiveSpacing defaults).
 */
data class StaticSpacing(
    val static05: Dp = ResponsiveSpacing.ZeroPointFive.default.dp,
    val static1: Dp = ResponsiveSpacing.One.default.dp,
    val static15: Dp = ResponsiveSpacing.OnePointFive.default.dp,
    val static2: Dp = ResponsiveSpacing.Two.default.dp,
    val static3: Dp = ResponsiveSpacing.Three.default.dp,
    val static4: Dp = ResponsiveSpacing.Four.default.dp,
    val static6: Dp = ResponsiveSpacing.Six.default.dp,
    val static7: Dp = ResponsiveSpacing.Seven.default.dp,
)

/**
 * Defaults to StaticSpacing(), so static2, for example, is ResponsiveSpacing.Two's default of 8
 * dp.
 */
val LocalStaticSpacing = staticCompositionLocalOf { StaticSpacing() }

/**
 * With no provider, screen spacing is the compact values of a default AppCorePageSpacing.
 */
val LocalScreenSpacing = staticCompositionLocalOf { buildScreenSpacing(false, AppCorePageSpacing()) }

/**
 * The page's spacing for this screen width: edge spacing is the outer spacing, collection item
 * spacing the inner and item spacing, page item spacing the vertical spacing.
 */
fun buildScreenSpacing(isExpanded: Boolean, pageSpacing: AppCorePageSpacing): ScreenSpacing {
    // Picks one of each step's two values: with isExpanded true ResponsiveSpacing.Four gives 32,
    // otherwise 16.
    fun ResponsiveSpacing.select() = if (isExpanded) expanded else default
    // Vertical page item spacing feeds three fields and collection item spacing two, so changing
    // one page spacing moves several screen spacings together; all values stay Int dp.
    return ScreenSpacing(
        horizontalOuterSpacing = pageSpacing.horizontalEdgeSpacingToContent.select(),
        verticalOuterSpacing = pageSpacing.verticalPageItemSpacing.select(),
        horizontalInnerSpacing = pageSpacing.horizontalCollectionItemSpacing.select(),
        verticalInnerSpacing = pageSpacing.verticalPageItemSpacing.select(),
        horizontalItemSpacing = pageSpacing.horizontalCollectionItemSpacing.select(),
        verticalItemSpacing = pageSpacing.verticalPageItemSpacing.select(),
        bottomScreenSpacing = pageSpacing.bottomEdgeSpacingToContent.select(),
    )
}

/**
 * The screen spacing of the nearest AppCorePageTheme, for the sizes a Spacing.Theme slot takes.
 */
object ScreenSpacingManager {
    /**
     * Each getter reads the composition local, so it can only be read during composition, and it
     * returns plain Int dp that callers turn into Dp with .dp.
     */
    val horizontalOuterSpacing: Int
        @Composable @ReadOnlyComposable get() = LocalScreenSpacing.current.horizontalOuterSpacing
    val verticalOuterSpacing: Int
        @Composable @ReadOnlyComposable get() = LocalScreenSpacing.current.verticalOuterSpacing
    val horizontalInnerSpacing: Int
        @Composable @ReadOnlyComposable get() = LocalScreenSpacing.current.horizontalInnerSpacing
    val verticalInnerSpacing: Int
        @Composable @ReadOnlyComposable get() = LocalScreenSpacing.current.verticalInnerSpacing
    val horizontalItemSpacing: Int
        @Composable @ReadOnlyComposable get() = LocalScreenSpacing.current.horizontalItemSpacing
    val verticalItemSpacing: Int
        @Composable @ReadOnlyComposable get() = LocalScreenSpacing.current.verticalItemSpacing
}
