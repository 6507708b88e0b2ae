/*
 * Wraps content in a theme built from two flags, dark mode and tablet layout, supplying colors,
 * typography, spacing, sizes, responsive layout and assets as composition locals. Both flags have
 * defaults: darkTheme follows the system setting and tabletTheme compares the device's smallest
 * screen width with minimumTabletScreenWidth. Either can be passed explicitly to force a variant,
 * and the AppTheme object's getters read back what this provider supplies.
 */
@file:JvmName("AppThemeKt")

package uk.co.quarator.appcore.renderer.internal.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontFamily
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.LocalResponsiveLayout
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.ResponsiveLayout
import uk.co.quarator.appcore.renderer.internal.theme.assets.AdaptiveAssets
import uk.co.quarator.appcore.renderer.internal.theme.assets.LocalAssets
import uk.co.quarator.appcore.renderer.internal.theme.color.LocalColors
import uk.co.quarator.appcore.renderer.internal.theme.color.appColors
import uk.co.quarator.appcore.renderer.internal.theme.space.size.LocalSizes
import uk.co.quarator.appcore.renderer.internal.theme.space.size.appSizes
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.LocalSpacing
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.appSpacing
import uk.co.quarator.appcore.renderer.internal.theme.typography.appTypography
import uk.co.quarator.appcore.renderer.internal.theme.typography.localTypography
import uk.co.quarator.appcore.renderer.shared.theme.AppColors
import uk.co.quarator.appcore.renderer.shared.theme.PageSpacing
import uk.co.quarator.appcore.renderer.shared.theme.ServiceColors

/**
 * Colors and assets depend only on darkTheme, while typography, spacing, sizes and layout depend
 * only on tabletTheme; since the check is strictly greater, a smallest width of 600 against a
 * breakpoint of 600 gives false.
 */
@Composable
fun AppTheme(
    fontFamily: FontFamily,
    secondaryFontFamily: FontFamily,
    serviceColors: ServiceColors,
    lightColors: AppColors,
    darkColors: AppColors,
    minimumTabletScreenWidth: Int,
    pageSpacing: PageSpacing,
    darkTheme: Boolean = isSystemInDarkTheme(),
    tabletTheme: Boolean = currentDeviceTheme(minimumTabletScreenWidth),
    content: @Composable () -> Unit,
) {
    // All six locals are provided in one call, so content sees a matching set; a nested AppTheme
    // overrides them only within its own subtree.
    CompositionLocalProvider(
        LocalColors provides appColors(darkTheme, serviceColors, lightColors, darkColors),
        localTypography provides appTypography(tabletTheme, fontFamily, secondaryFontFamily),
        LocalSpacing provides appSpacing(tabletTheme, pageSpacing),
        LocalSizes provides appSizes(tabletTheme),
        LocalResponsiveLayout provides ResponsiveLayout(tabletTheme),
        LocalAssets provides AdaptiveAssets(darkTheme),
        content = content,
    )
}

// True when the device's smallest screen width exceeds the breakpoint, i.e. the expanded layout applies.
@Composable
fun currentDeviceTheme(breakpoint: Int): Boolean = LocalConfiguration.current.smallestScreenWidthDp > breakpoint
