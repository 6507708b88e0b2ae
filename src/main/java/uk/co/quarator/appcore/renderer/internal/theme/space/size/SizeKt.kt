/*
 * Builds the AdaptiveSize pair of static and dynamic sizes, and supplies a default one to
 * composition through LocalSizes.
 */
package uk.co.quarator.appcore.renderer.internal.theme.space.size

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

internal val LocalSizes: ProvidableCompositionLocal<AdaptiveSize> = staticCompositionLocalOf { defaultSizes() }

internal fun appSizes(isTablet: Boolean = false): AdaptiveSize {
    val sizes = AppSizes()
    // Tablets keep each row's per-step defaults; otherwise every row is flattened to its static
    // size.
    val dynamicSizes = if (isTablet) DynamicAppSizes() else DynamicAppSizes.setTo(sizes)
    return AdaptiveSize(sizes, dynamicSizes)
}

internal fun defaultSizes(): AdaptiveSize {
    return appSizes()
}
