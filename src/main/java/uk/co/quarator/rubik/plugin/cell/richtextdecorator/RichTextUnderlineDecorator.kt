/*
 * Draws underlines beneath each InlineLinkSpan in the view's current text, since those spans
 * switch off the built-in underline. decorate maps each link's start and end offsets to layout
 * lines and horizontal positions, then drawUnderlines draws one segment per line the link covers.
 * Nothing is drawn when the text isn't Spanned or the canvas is null.
 */
package uk.co.quarator.rubik.plugin.cell.richtextdecorator

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned

import com.google.android.material.textview.MaterialTextView

internal class RichTextUnderlineDecorator(
    private val view: MaterialTextView,
    private val underlinePaint: Paint,
    private val underlineTopMargin: Float
) {

    private fun Canvas.drawUnderlines(
        layout: Layout,
        spanStartLine: Int,
        spanEndLine: Int,
        totalLinesInView: Int,
        spanStartOffset: Float,
        spanEndOffset: Float,
        extraLineSpacing: Float,
        underlineTopMargin: Float,
        underlinePaint: Paint
    ) {
        for (line in spanStartLine..spanEndLine) {
            val isFirstLine = line == spanStartLine
            val isLastLine = line == spanEndLine
            val isFinalLineInView = line == totalLinesInView - 1
            val start = when {
                isFirstLine -> spanStartOffset
                else -> layout.getLineLeft(line)
            }
            val end = when {
                isLastLine -> spanEndOffset
                else -> layout.getLineRight(line)
            }
            // Each segment sits underlineTopMargin below its line's bottom, and on the view's last
            // line the extra line spacing is added as well.
            val yOffset = layout.getLineBottom(line) + underlineTopMargin +
                if (isFinalLineInView) extraLineSpacing else 0f

            drawLine(start, yOffset, end, yOffset, underlinePaint)
        }
    }

    fun decorate(canvas: Canvas?) {
        val layout = view.layout
        val spannedText = view.text as? Spanned
        if (spannedText != null) {
            val inlineLinkSpans = spannedText.getSpans(0, spannedText.length, InlineLinkSpan::class.java)

            inlineLinkSpans.forEachIndexed { _, inlineLinkSpan ->
                val spanStart = spannedText.getSpanStart(inlineLinkSpan)
                // getSpanEnd is exclusive, so this is the position just after the link's last
                // character, which puts the end line and offset at the link's trailing edge.
                val spanEnd = spannedText.getSpanEnd(inlineLinkSpan)
                val spanLineStart = layout.getLineForOffset(spanStart)
                val spanLineEnd = layout.getLineForOffset(spanEnd)
                val spanStartOffset = layout.getPrimaryHorizontal(spanStart)
                val spanEndOffset = layout.getPrimaryHorizontal(spanEnd)

                canvas?.drawUnderlines(
                    layout,
                    spanLineStart,
                    spanLineEnd,
                    view.lineCount,
                    spanStartOffset,
                    spanEndOffset,
                    view.lineSpacingExtra,
                    underlineTopMargin,
                    underlinePaint
                )
            }
        }
    }
}
