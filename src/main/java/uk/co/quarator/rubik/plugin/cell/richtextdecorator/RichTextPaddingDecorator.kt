/*
 * Sets the text view's vertical padding from the first span alone, with horizontal padding always
 * zero: a leading crosshead gets extra top padding, a leading intro gets intro bottom padding, and
 * anything else, including no spans, gets standard padding on both.
 */
package uk.co.quarator.rubik.plugin.cell.richtextdecorator

import com.google.android.material.textview.MaterialTextView

internal class RichTextPaddingDecorator(
    private val textView: MaterialTextView,
    private val extraPaddingPx: Int,
    private val introPaddingPx: Int,
    private val standardPaddingPx: Int
) {
    fun decorate(model: RichTextViewModel) {
        when (model.spans.firstOrNull()) {
            is SpanViewModel.Crosshead -> textView.setPadding(0, extraPaddingPx, 0, standardPaddingPx)
            is SpanViewModel.Intro -> textView.setPadding(0, standardPaddingPx, 0, introPaddingPx)
            else -> textView.setPadding(0, standardPaddingPx, 0, standardPaddingPx)
        }
    }
}
