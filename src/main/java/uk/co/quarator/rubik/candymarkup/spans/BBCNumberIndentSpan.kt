/*
 * Draws "index." in the leading margin on a paragraph's first line. It reserves leadWidth plus
 * gapWidth as the indent for every line of that paragraph.
 */
package uk.co.quarator.rubik.candymarkup.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class BBCNumberIndentSpan(private val leadWidth: Int, private val gapWidth: Int, private val index: Int) :
    LeadingMarginSpan {

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        l: Layout
    ) {
        if (first) {
            // The paint's style is saved and restored because the same paint then draws the
            // paragraph text.
            val s = p.style
            p.style = Paint.Style.FILL
            // The fixed string "4." is measured as a reference width, so every number is centred
            // on the same point whatever its own width. With x 0, leadWidth 40, dir 1 and a
            // reference width of 20, the text starts at 30.
            val marginOffset = p.measureText("4.")
            // Multiplying leadWidth by dir mirrors the position from x for right-to-left layout.
            c.drawText("$index.", (x + leadWidth * dir) - marginOffset / 2, baseline.toFloat(), p)
            p.style = s

        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        return leadWidth + gapWidth
    }

}
