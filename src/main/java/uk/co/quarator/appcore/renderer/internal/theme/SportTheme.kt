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
 * Builds a new DefaultTheme on every call, so each recomposition of SelectTheme with Service.Sport
 * creates fresh font families and palettes.
 */
fun sportTheme(): DefaultTheme {
    // Both font-family arguments list the same four Reith Sans faces: regular and bold, each
    // upright and italic. The light palette takes sportDark as primary and the dark palette takes
    // sportLight, so the brand shade swaps between modes. serviceColors keeps core, light and dark
    // for direct use.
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
            lightCoreColor = BaseColors.sportCore,
            lightBrandColor = BaseColors.sportLight,
            darkBrandColor = BaseColors.sportDark
        ),
        appColorLight = AppColors(
            primaryColor = BaseColors.sportDark,
            secondaryColor = BaseColors.grey8,
            highlightColor = BaseColors.grey6,
            headingTextColor = BaseColors.black,
            summaryDescriptiveTextColor = BaseColors.grey1,
            summaryNegativeTextColor = BaseColors.white,
            summarySupportingTextColor = BaseColors.grey2,
            hyperlinkTextColor = BaseColors.grey3,
            keylineColor = BaseColors.black,
            surfaceColor = BaseColors.grey8,
            backgroundColor = BaseColors.black,
            cardColor = BaseColors.grey6
        ),
        appColorDark = AppColors(
            primaryColor = BaseColors.sportLight,
            secondaryColor = BaseColors.grey2,
            highlightColor = BaseColors.grey4,
            headingTextColor = BaseColors.white,
            summaryDescriptiveTextColor = BaseColors.grey10,
            summaryNegativeTextColor = BaseColors.grey8,
            summarySupportingTextColor = BaseColors.black,
            hyperlinkTextColor = BaseColors.grey7,
            keylineColor = BaseColors.white,
            surfaceColor = BaseColors.grey2,
            backgroundColor = BaseColors.white,
            cardColor = BaseColors.grey4
        )
    )
}
