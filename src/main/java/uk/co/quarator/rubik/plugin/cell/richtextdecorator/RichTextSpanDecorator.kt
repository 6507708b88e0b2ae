/*
 * Builds styled text from a RichTextViewModel and puts it on the view. Intro and crosshead spans
 * get the given text appearances, bold and italic get style spans, and links get an InlineLinkSpan
 * wired to the caller's callback. Plain spans add nothing. The InlineLinkSpans set here are what
 * RichTextUnderlineDecorator later finds in the view's text.
 */
package uk.co.quarator.rubik.plugin.cell.richtextdecorator

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan

import androidx.annotation.StyleRes

import com.google.android.material.textview.MaterialTextView

import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

internal class RichTextSpanDecorator(
    private val view: MaterialTextView,
    @StyleRes private val crossheadTextAppearance: Int,
    @StyleRes private val introTextAppearance: Int
) {

    /**
     * Each link captures its own click event and passes it to name when tapped.
     */
    fun decorate(model: RichTextViewModel, name: (PluginItemEvent.ItemClickEvent) -> Unit) {
        SpannableStringBuilder(model.text).apply {
            // Ranges are closed, so last + 1 gives setSpan its exclusive end: 4..9 becomes 4 to
            // 10. INCLUSIVE_EXCLUSIVE lets text inserted at a span's start join it, but not text
            // added at its end.
            model.spans.forEach { span ->
                when (span) {
                    is SpanViewModel.Plain -> { /* Span already styled as plain text */
                    }
                    is SpanViewModel.Intro -> setSpan(
                        TextAppearanceSpan(view.context, introTextAppearance),
                        span.range.first,
                        span.range.last + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    is SpanViewModel.Crosshead -> setSpan(
                        TextAppearanceSpan(view.context, crossheadTextAppearance),
                        span.range.first,
                        span.range.last + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    is SpanViewModel.Bold -> setSpan(
                        StyleSpan(Typeface.BOLD),
                        span.range.first,
                        span.range.last + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    is SpanViewModel.Italic -> setSpan(
                        StyleSpan(Typeface.ITALIC),
                        span.range.first,
                        span.range.last + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    is SpanViewModel.InlineLink -> setSpan(
                        InlineLinkSpan { name(span.intent) },
                        span.range.first,
                        span.range.last + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Assigned only after every span is added, so the view receives fully styled text.
            view.text = this
        }
    }
}
