/*
 * Draws a filled square bullet in the leading margin on the first line of each paragraph. Its
 * colour and sizes come from resources read once at construction. It reserves the gap plus the
 * bullet width as the indent on every line.
 */
package uk.co.quarator.rubik.candymarkup.spans

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.style.LeadingMarginSpan
import androidx.core.content.res.ResourcesCompat
import uk.co.quarator.rubik.candymarkup.R

class BBCBulletSpan(context: Context) : LeadingMarginSpan {

    private val gapWidth: Int = context.resources.getDimensionPixelSize(R.dimen.story_gap_width)
    private val color: Int = ResourcesCompat.getColor(context.resources, R.color.bbc_rhino, context.theme)
    private val bulletWidth: Int = context.resources.getDimensionPixelSize(R.dimen.story_bullet_width)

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
        // Only the first line of a non-empty paragraph gets a bullet, so wrapped lines show only
        // the indent.
        if (first && start != end) {

            val style = p.color
            // This is the point halfway between baseline and bottom. For example, top 0, baseline
            // 40 and bottom 50 give 45; with bulletWidth 9, margin is 18, so the square spans y 18
            // to 27, exactly bulletWidth tall.
            val lineWidth = (baseline + bottom) / 2
            val margin = (lineWidth - top - bulletWidth) / 2

            val path = Path()
            path.addRect(
                0F,
                (margin + top).toFloat(),
                bulletWidth.toFloat(),
                (lineWidth - margin).toFloat(),
                Path.Direction.CW
            )
            // The paint is shared with text drawing, so its colour is saved and restored around
            // the bullet.
            p.color = color
            c.drawPath(path, p)
            p.color = style
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        // The margin is the same for first and later lines, so wrapped text lines up under the
        // first line's text.
        return gapWidth + bulletWidth
    }
}
