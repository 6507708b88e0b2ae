/*
 * Converts between sp and dp with one constant scale factor; for example, scale 1.5 maps 12 sp to
 * 18 dp.
 */
package ui.density

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

public data class LinearFontScaleConverter(private val fontScale: Float): FontScaleConverter {
    public override fun convertDpToSp(dp: Float): Float = dp / fontScale

    public override fun convertSpToDp(sp: Float): Float = sp * fontScale
}
