/*
 * Builds a DefaultTheme preset from bundled sans and serif font resources and fixed BaseColors
 * palettes. Each call constructs fresh font and colour objects. The minimum tablet width and page
 * spacing are left out, so the result uses 600 and defaultPageSpacing from DefaultTheme.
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
 * Each family has four faces covering Normal and Bold, upright and italic. AppColors and
 * ServiceColors take their arguments by position, so the order must match their parameter lists.
 * The light and dark lists mirror each other slot by slot: slot 1 is newsDark versus newsLight,
 * slot 4 is black versus white, and slot 6 is white versus black.
 */
fun newsTheme(): DefaultTheme = DefaultTheme(
    fontFamily =
        FontFamily(
            listOf(
                Font(R.font.reith_sans_regular, FontWeight.Normal),
                Font(R.font.reith_sans_italic, FontWeight.Normal, FontStyle.Italic),
                Font(R.font.reith_sans_bold, FontWeight.Bold),
                Font(R.font.reith_sans_bold_italic, FontWeight.Bold, FontStyle.Italic)
            )
        ),
    secondaryFontFamily =
        FontFamily(
            listOf(
                Font(R.font.reith_serif_regular, FontWeight.Normal),
                Font(R.font.reith_serif_italic, FontWeight.Normal, FontStyle.Italic),
                Font(R.font.reith_serif_bold, FontWeight.Bold),
                Font(R.font.reith_serif_bold_italic, FontWeight.Bold, FontStyle.Italic)
            )
        ),
    serviceColors = ServiceColors(
        BaseColors.newsCore, BaseColors.newsLight, BaseColors.newsDark
    ),
    lightColors = AppColors(
        BaseColors.newsDark,
        BaseColors.grey7,
        BaseColors.grey6,
        BaseColors.black,
        BaseColors.grey1,
        BaseColors.white,
        BaseColors.grey2,
        BaseColors.grey3,
        BaseColors.black,
        BaseColors.grey8,
        BaseColors.black,
        BaseColors.grey7
    ),
    darkColors = AppColors(
        BaseColors.newsLight,
        BaseColors.grey2,
        BaseColors.grey4,
        BaseColors.white,
        BaseColors.grey10,
        BaseColors.black,
        BaseColors.grey8,
        BaseColors.grey7,
        BaseColors.white,
        BaseColors.grey2,
        BaseColors.white,
        BaseColors.grey2
    )
)
