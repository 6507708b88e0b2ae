/*
 * Gathers the theme values that composables read into one object, and every getter reads its value
 * from Compose at the call site. The result therefore depends on which providers enclose the
 * caller. Colors and typography come from MaterialTheme, while extended colors, extended
 * typography and assets come from ServiceTheme. Spacing, screen spacing, custom themes and sizes
 * come from composition locals. Callers must sit inside those providers, such as the ones
 * AppCorePageTheme sets up, to see the values they supply.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme

import androidx.annotation.RequiresPermission
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.customtheme.CustomThemeWrapper
import uk.co.quarator.appcore.renderer.internal.appcoretheme.customtheme.LocalCustomThemes
import uk.co.quarator.appcore.renderer.internal.appcoretheme.sizes.AppCoreSizes
import uk.co.quarator.appcore.renderer.internal.appcoretheme.sizes.LocalAppSizes
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.LocalScreenSpacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.LocalStaticSpacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.ScreenSpacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.StaticSpacing
import uk.co.quarator.appcore.renderer.theme.api.ServiceTheme
import uk.co.quarator.appcore.renderer.theme.api.model.Assets
import uk.co.quarator.appcore.renderer.theme.api.model.CustomTheme
import uk.co.quarator.appcore.renderer.theme.api.model.ExtendedColors
import uk.co.quarator.appcore.renderer.theme.api.model.ExtendedTypography

/**
 * The object stores nothing itself, and each property is a getter that reads composition state
 * again on every call.
 */
object AppCoreTheme {

    /**
     * Mirrors the nearest enclosing MaterialTheme, so a nested MaterialTheme with other colors
     * changes what this returns.
     */
    val colors: ColorScheme
        @ReadOnlyComposable
        @Composable
        get() = MaterialTheme.colorScheme

    val typography: Typography
        @ReadOnlyComposable
        @Composable
        get() = MaterialTheme.typography

    val assets: Assets
        @RequiresPermission.Read
        @Composable
        get() = ServiceTheme.assets

    val extendedColors: ExtendedColors
        @ReadOnlyComposable
        @Composable
        get() = ServiceTheme.extendedColors

    val extendedTypography: ExtendedTypography
        @ReadOnlyComposable
        @Composable
        get() = ServiceTheme.extendedTypography

    /**
     * AppCorePageTheme provides a fresh default StaticSpacing here.
     */
    val spacing: StaticSpacing
        @ReadOnlyComposable
        @Composable
        get() = LocalStaticSpacing.current

    /**
     * Depends on whether the page was judged expanded, because AppCorePageTheme builds it from
     * isExpanded.
     */
    val screenSpacing: ScreenSpacing
        @ReadOnlyComposable
        @Composable
        get() = LocalScreenSpacing.current

    /**
     * Keyed by CustomTheme, and a lookup for a key missing from the provided map yields null.
     */
    val customThemes: Map<CustomTheme, CustomThemeWrapper>
        @ReadOnlyComposable
        @Composable
        get() = LocalCustomThemes.current

    val sizes: AppCoreSizes
        @ReadOnlyComposable
        @Composable
        get() = LocalAppSizes.current
}
