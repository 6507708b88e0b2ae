/*
 * Sets up the page-level theme by deciding whether the screen counts as expanded against a width
 * threshold and deriving breakpoint ratios. It then provides spacing and responsive layout values
 * to content wrapped in MaterialTheme. The width checks read LocalConfiguration, so they recompute
 * when the screen width changes. Java callers see these functions on class AppCoreThemeKt.
 */
@file:JvmName("AppCoreThemeKt")

package uk.co.quarator.appcore.renderer.internal.appcoretheme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.LocalScreenSpacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.LocalStaticSpacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.StaticSpacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.buildScreenSpacing
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.BreakpointRatios
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.LocalResponsiveLayout
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.ResponsiveLayout
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.AppCorePageSpacing

/**
 * isExpanded defaults to the width check, but a caller may override it, and the spacing and layout
 * then follow the passed value.
 */
@Composable
internal fun AppCorePageTheme(
    appCorePageSpacing: AppCorePageSpacing,
    minimumExpandedScreenWidth: Int,
    isExpanded: Boolean = isCurrentDeviceScreenExpanded(minimumExpandedScreenWidth),
    content: @Composable () -> Unit,
) {
    // The first ratio is 394 over the threshold, so a threshold of 600 gives about 0.657; a 900 dp
    // screen then gives a second ratio of 1.5.
    val ratios = BreakpointRatios(
        394f / minimumExpandedScreenWidth,
        currentDeviceBreakpointsPerScreenWidth(
            minimumExpandedScreenWidth,
        ),
    )

    CompositionLocalProvider(
        LocalStaticSpacing provides StaticSpacing(),
        LocalScreenSpacing provides buildScreenSpacing(isExpanded, appCorePageSpacing),
        LocalResponsiveLayout provides ResponsiveLayout(isExpanded, ratios),
    ) {
        // With no arguments, MaterialTheme keeps the enclosing colors and typography.
        MaterialTheme(content = content)
    }
}

@Composable
fun currentDeviceBreakpointsPerScreenWidth(minimumExpandedScreenWidth: Int): Float {
    // Divides as float, so 900 dp over 600 gives 1.5, not 1; a zero threshold yields infinity or
    // NaN rather than an exception.
    return LocalConfiguration.current.screenWidthDp.toFloat() / minimumExpandedScreenWidth
}

@Composable
private fun isCurrentDeviceScreenExpanded(minimumExpandedScreenWidth: Int): Boolean {
    // Strictly greater, so a 600 dp screen with a threshold of 600 is not expanded.
    return LocalConfiguration.current.screenWidthDp > minimumExpandedScreenWidth
}
