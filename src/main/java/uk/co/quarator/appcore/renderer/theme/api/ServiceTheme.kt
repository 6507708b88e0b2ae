/*
 * Gives composables one place to read the theme. Typography comes from MaterialTheme, while
 * extended colours, extended typography and assets come from composition locals provided higher in
 * the tree. Each getter is @Composable and @ReadOnlyComposable, so it can be read only during
 * composition and only reads. With no provider above it, a local yields its default; for
 * extendedTypography that is ExtendedTypography(), in which every style is TextStyle.Default.
 */
package uk.co.quarator.appcore.renderer.theme.api

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import uk.co.quarator.appcore.renderer.theme.api.model.Assets
import uk.co.quarator.appcore.renderer.theme.api.model.ExtendedColors
import uk.co.quarator.appcore.renderer.theme.api.model.ExtendedTypography
import uk.co.quarator.appcore.renderer.theme.assets.localAssets
import uk.co.quarator.appcore.renderer.theme.color.localExtendedColors
import uk.co.quarator.appcore.renderer.theme.typography.localExtendedTypography

/**
 * The values that the nearest service theme provides.
 */
object ServiceTheme {
    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.typography

    val extendedColors: ExtendedColors
        @Composable
        @ReadOnlyComposable
        get() = localExtendedColors.current

    val extendedTypography: ExtendedTypography
        @Composable
        @ReadOnlyComposable
        get() = localExtendedTypography.current

    val assets: Assets
        @Composable
        @ReadOnlyComposable
        get() = localAssets.current
}
