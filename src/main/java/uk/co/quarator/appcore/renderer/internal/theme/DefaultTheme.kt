/*
 * Carries a theme's fonts, light and dark colour sets, service colours, tablet width threshold and
 * page spacing, and hands them unchanged to AppTheme whenever a composable wraps content in it.
 * Apply is the PublishedAppTheme entry point and leaves both mode flags unset. The three ApplyWith
 * variants pass darkTheme, tabletTheme or both explicitly. Every method forwards the same seven
 * properties, so a new property must be added to all four AppTheme calls or some entry points will
 * silently drop it.
 */
package uk.co.quarator.appcore.renderer.internal.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import uk.co.quarator.appcore.renderer.shared.theme.AppColors
import uk.co.quarator.appcore.renderer.shared.theme.LinearSpacing
import uk.co.quarator.appcore.renderer.shared.theme.PageSpacing
import uk.co.quarator.appcore.renderer.shared.theme.PublishedAppTheme
import uk.co.quarator.appcore.renderer.shared.theme.ServiceColors

/**
 * Every constructor parameter has a default. Both font families default to Monospace, and both
 * colour sets default to a no-argument AppColors(), so light and dark mode share one palette
 * unless a caller supplies distinct colours.
 */
class DefaultTheme(
    override val fontFamily: FontFamily = FontFamily.Monospace,
    override val secondaryFontFamily: FontFamily = FontFamily.Monospace,
    override val serviceColors: ServiceColors = ServiceColors(),
    override val lightColors: AppColors = AppColors(),
    override val darkColors: AppColors = AppColors(),
    override val minimumTabletScreenWidth: Int = defaultMinimumTabletScreenWidth,
    override val pageSpacing: PageSpacing = defaultPageSpacing,
) : PublishedAppTheme {
    companion object {
        /**
         * The default spacing holds three LinearSpacing pairs: (16, 32), (8, 16) and (16, 32). In
         * each pair the second value is twice the first, and the middle pair is half the outer
         * ones.
         */
        val defaultPageSpacing =
            PageSpacing(
                LinearSpacing(16, 32),
                LinearSpacing(8, 16),
                LinearSpacing(16, 32),
            )

        /**
         * As a const in the companion, this value can serve as a constructor default and can be
         * read without an instance.
         */
        const val defaultMinimumTabletScreenWidth = 600
    }

    @Composable
    override fun Apply(content: @Composable () -> Unit) {
        // Dark and tablet flags are left to AppTheme's own defaults
        AppTheme(
            fontFamily = fontFamily,
            secondaryFontFamily = secondaryFontFamily,
            serviceColors = serviceColors,
            lightColors = lightColors,
            darkColors = darkColors,
            minimumTabletScreenWidth = minimumTabletScreenWidth,
            pageSpacing = pageSpacing,
            content = content,
        )
    }

    /**
     * Only dark mode is forced here; tablet mode keeps AppTheme's default.
     */
    @Composable
    fun ApplyWithDarkThemeFlag(
        darkTheme: Boolean,
        content: @Composable () -> Unit,
    ) {
        AppTheme(
            fontFamily = fontFamily,
            secondaryFontFamily = secondaryFontFamily,
            serviceColors = serviceColors,
            lightColors = lightColors,
            darkColors = darkColors,
            minimumTabletScreenWidth = minimumTabletScreenWidth,
            pageSpacing = pageSpacing,
            darkTheme = darkTheme,
            content = content,
        )
    }

    /**
     * Only tablet mode is forced here; dark mode keeps AppTheme's default.
     */
    @Composable
    fun ApplyWithTabletThemeFlag(
        tabletTheme: Boolean,
        content: @Composable () -> Unit,
    ) {
        AppTheme(
            fontFamily = fontFamily,
            secondaryFontFamily = secondaryFontFamily,
            serviceColors = serviceColors,
            lightColors = lightColors,
            darkColors = darkColors,
            minimumTabletScreenWidth = minimumTabletScreenWidth,
            pageSpacing = pageSpacing,
            tabletTheme = tabletTheme,
            content = content,
        )
    }

    /**
     * Both flags are fixed by the caller, so neither falls back to AppTheme's defaults.
     */
    @Composable
    fun ApplyWithFlags(
        darkTheme: Boolean,
        tabletTheme: Boolean,
        content: @Composable () -> Unit,
    ) {
        AppTheme(
            fontFamily = fontFamily,
            secondaryFontFamily = secondaryFontFamily,
            serviceColors = serviceColors,
            lightColors = lightColors,
            darkColors = darkColors,
            minimumTabletScreenWidth = minimumTabletScreenWidth,
            pageSpacing = pageSpacing,
            darkTheme = darkTheme,
            tabletTheme = tabletTheme,
            content = content,
        )
    }
}
