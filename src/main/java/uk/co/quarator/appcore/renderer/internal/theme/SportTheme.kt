/*
 * Builds the Sport theme that SelectTheme applies for Service.Sport by filling a DefaultTheme with
 * Reith Sans fonts, the sport service colours and separate light and dark palettes. SelectTheme
 * passes the resulting object's ApplyWithFlags the dark-mode and width flags.
 */
package uk.co.quarator.appcore.renderer.internal.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import uk.co.quarator.appcore.renderer.coreinternal.R
import uk.co.quarator.appcore.renderer.shared.theme.AppColors
import uk.co.quarator.appcore.renderer.shared.theme.BaseColors
import uk.co.quarator.appcore.renderer.shared.theme.ServiceColors

/**
 * Each call builds a fresh DefaultTheme with nothing cached, so SelectTheme rebuilds it whenever
 * its Sport branch runs.
 */
fun sportTheme(): DefaultTheme {
    // Both font families list the same four faces, keyed by weight and style so Compose can pick
    // the matching face. The two twelve-colour palettes mirror each other slot by slot: sportDark
    // becomes sportLight, black and white swap, and most greys move toward the opposite end of the
    // scale (grey8 to grey2, grey6 to grey4).
    return DefaultTheme(
        FontFamily(
            listOf(
                Font(R.font.reith_sans_regular, FontWeight.Normal),
                Font(R.font.reith_sans_italic, FontWeight.Normal, FontStyle.Italic),
                Font(R.font.reith_sans_bold, FontWeight.Bold),
                Font(R.font.reith_sans_bold_italic, FontWeight.Bold, FontStyle.Italic)
            )
        ),
        FontFamily(
            listOf(
                Font(R.font.reith_sans_regular, FontWeight.Normal),
                Font(R.font.reith_sans_italic, FontWeight.Normal, FontStyle.Italic),
                Font(R.font.reith_sans_bold, FontWeight.Bold),
                Font(R.font.reith_sans_bold_italic, FontWeight.Bold, FontStyle.Italic)
            )
        ),
        serviceColors = ServiceColors(
            BaseColors.sportCore,
            BaseColors.sportLight,
            BaseColors.sportDark
        ),
        lightColors = AppColors(
            BaseColors.sportDark,
            BaseColors.grey8,
            BaseColors.grey6,
            BaseColors.black,
            BaseColors.grey1,
            BaseColors.white,
            BaseColors.grey2,
            BaseColors.grey3,
            BaseColors.black,
            BaseColors.grey8,
            BaseColors.black,
            BaseColors.grey6
        ),
        darkColors = AppColors(
            BaseColors.sportLight,
            BaseColors.grey2,
            BaseColors.grey4,
            BaseColors.white,
            BaseColors.grey10,
            BaseColors.grey8,
            BaseColors.black,
            BaseColors.grey7,
            BaseColors.white,
            BaseColors.grey2,
            BaseColors.white,
            BaseColors.grey4
        )
    )
}
