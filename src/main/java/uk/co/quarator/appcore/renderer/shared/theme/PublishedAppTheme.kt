/*
 * Describes what a published theme supplies: light and dark palettes, service colors, two font
 * families, page spacing and a tablet width threshold. It also has a composable Apply that renders
 * content inside the theme.
 */
package uk.co.quarator.appcore.renderer.shared.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

interface PublishedAppTheme {
    val lightColors: AppColors
    val darkColors: AppColors
    val serviceColors: ServiceColors
    val fontFamily: FontFamily
    val secondaryFontFamily: FontFamily
    val pageSpacing: PageSpacing
    val minimumTabletScreenWidth: Int

    @Composable
    fun Apply(content: @Composable (() -> Unit))
}
