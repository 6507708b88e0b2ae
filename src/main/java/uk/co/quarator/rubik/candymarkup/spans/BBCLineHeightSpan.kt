/*
 * Adds extra space below each line it covers by pushing the descent past the font's bottom by
 * extraHeightPx, truncated to whole pixels.
 */
package uk.co.quarator.rubik.candymarkup.spans

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.LineHeightSpan
import androidx.annotation.Dimension

class BBCLineHeightSpan(@param:Dimension(unit = Dimension.PX) private val extraHeightPx: Float) :
    LineHeightSpan.WithDensity {

    /**
     * The overload without a paint delegates to the density-aware one with a null paint.
     */
    override fun chooseHeight(
        text: CharSequence, start: Int, end: Int,
        spanstartv: Int, v: Int, fm: Paint.FontMetricsInt) =
        chooseHeight(text, start, end, spanstartv, v, fm, null)

    override fun chooseHeight(
        text: CharSequence, start: Int, end: Int,
        spanstartv: Int, v: Int, fm: Paint.FontMetricsInt,
        paint: TextPaint?) {
        // For example, bottom 12 and extra 6.7 give descent 18.
        fm.descent = fm.bottom + extraHeightPx.toInt()
    }
}
