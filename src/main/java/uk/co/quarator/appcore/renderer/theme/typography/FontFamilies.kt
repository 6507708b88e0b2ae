/*
 * Builds two shared Compose font families from bundled font resources, one sans and one serif.
 * Each family has ten faces: five weights (Light, Normal, Medium, Bold, ExtraBold), each in an
 * upright and an italic style. Both are object properties, so they are created once when
 * FontFamilies is first accessed and are shared by every caller after that.
 */
package uk.co.quarator.appcore.renderer.theme.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import uk.co.quarator.appcore.renderer.theme.R

object FontFamilies {
    /**
     * Text styled with a listed weight and style gets that exact face. For example, Bold with
     * Italic selects the bold italic resource. Other weights, such as SemiBold, are resolved by
     * Compose's font matching to one of these ten faces.
     */
    val sansFontFamily = FontFamily(
        listOf(
            Font(R.font.reith_sans_light, FontWeight.Light),
            Font(R.font.reith_sans_light_italic, FontWeight.Light, FontStyle.Italic),
            Font(R.font.reith_sans_regular, FontWeight.Normal),
            Font(R.font.reith_sans_italic, FontWeight.Normal, FontStyle.Italic),
            Font(R.font.reith_sans_medium, FontWeight.Medium),
            Font(R.font.reith_sans_medium_italic, FontWeight.Medium, FontStyle.Italic),
            Font(R.font.reith_sans_bold, FontWeight.Bold),
            Font(R.font.reith_sans_bold_italic, FontWeight.Bold, FontStyle.Italic),
            Font(R.font.reith_sans_extra_bold, FontWeight.ExtraBold),
            Font(R.font.reith_sans_extra_bold_italic, FontWeight.ExtraBold, FontStyle.Italic)
        )
    )

    /**
     * This has the same weight and style layout as the sans family, so swapping one family for the
     * other keeps weight and style choices valid.
     */
    val serifFontFamily = FontFamily(
        listOf(
            Font(R.font.reith_serif_light, FontWeight.Light),
            Font(R.font.reith_serif_light_italic, FontWeight.Light, FontStyle.Italic),
            Font(R.font.reith_serif_regular, FontWeight.Normal),
            Font(R.font.reith_serif_italic, FontWeight.Normal, FontStyle.Italic),
            Font(R.font.reith_serif_medium, FontWeight.Medium),
            Font(R.font.reith_serif_medium_italic, FontWeight.Medium, FontStyle.Italic),
            Font(R.font.reith_serif_bold, FontWeight.Bold),
            Font(R.font.reith_serif_bold_italic, FontWeight.Bold, FontStyle.Italic),
            Font(R.font.reith_serif_extra_bold, FontWeight.ExtraBold),
            Font(R.font.reith_serif_extra_bold_italic, FontWeight.ExtraBold, FontStyle.Italic)
        )
    )
}
