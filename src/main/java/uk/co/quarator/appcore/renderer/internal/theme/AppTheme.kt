/*
 * Deprecated object that exposes the theme values held in composition locals: colors, assets,
 * typography, spacing and sizes. Each getter returns the current value of its local at the call
 * site, so the result depends on whichever enclosing provider supplied that local.
 */
package uk.co.quarator.appcore.renderer.internal.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import uk.co.quarator.appcore.renderer.internal.theme.assets.AdaptiveAssets
import uk.co.quarator.appcore.renderer.internal.theme.assets.LocalAssets
import uk.co.quarator.appcore.renderer.internal.theme.color.AdaptiveColor
import uk.co.quarator.appcore.renderer.internal.theme.color.LocalColors
import uk.co.quarator.appcore.renderer.internal.theme.space.size.AdaptiveSize
import uk.co.quarator.appcore.renderer.internal.theme.space.size.LocalSizes
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.AdaptiveSpacing
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.LocalSpacing
import uk.co.quarator.appcore.renderer.internal.theme.typography.AdaptiveTypography
import uk.co.quarator.appcore.renderer.internal.theme.typography.localTypography

/**
 * ReplaceWith lets the IDE rewrite uses of this object to AppCoreTheme.
 */
@Deprecated("Replace with AppCoreTheme", ReplaceWith("uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme"))
object AppTheme {
    val colors: AdaptiveColor
        /**
         * ReadOnlyComposable marks each getter as only reading composition state, so it can be
         * called from composable code without adding its own group.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val assets: AdaptiveAssets
        @Composable
        @ReadOnlyComposable
        get() = LocalAssets.current

    val typography: AdaptiveTypography
        @Composable
        @ReadOnlyComposable
        get() = localTypography.current

    val spacing: AdaptiveSpacing
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacing.current

    val sizes: AdaptiveSize
        @Composable
        @ReadOnlyComposable
        get() = LocalSizes.current
}
