/*
 * Converts content Text and its span ranges into the RichTextViewModel that the decorators read.
 * Each range type maps to its matching SpanViewModel in the same order, and link ranges also carry
 * an inline-link click event holding the link.
 */
package uk.co.quarator.rubik.plugin.cell.richtextdecorator

import uk.co.quarator.rubik.content.span.BoldSpanRange
import uk.co.quarator.rubik.content.span.CrossheadSpanRange
import uk.co.quarator.rubik.content.span.IntroSpanRange
import uk.co.quarator.rubik.content.span.ItalicSpanRange
import uk.co.quarator.rubik.content.span.LinkSpanRange
import uk.co.quarator.rubik.content.span.PlainSpanRange
import uk.co.quarator.rubik.content.span.Text
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.Action

/**
 * A null indicator string yields no view model, so listIndicator stays null.
 */
internal fun String?.toListIndicatorViewModel(): ListIndicatorViewModel? = this?.let { ListIndicatorViewModel(it) }

@Suppress("Unused")
internal fun Text.toViewModel(): RichTextViewModel {
    // Ranges become closed IntRanges, so start 4 and end 9 give 4..9, which RichTextSpanDecorator
    // sets as span bounds 4 and 10.
    val spanMap = this.ranges.map {
        // Any range type not listed here throws NotImplementedError and fails the whole
        // conversion.
        when (it) {
            is PlainSpanRange -> SpanViewModel.Plain(it.start..it.end)
            is IntroSpanRange -> SpanViewModel.Intro(it.start..it.end)
            is CrossheadSpanRange -> SpanViewModel.Crosshead(it.start..it.end)
            is BoldSpanRange -> SpanViewModel.Bold(it.start..it.end)
            is ItalicSpanRange -> SpanViewModel.Italic(it.start..it.end)
            is LinkSpanRange -> SpanViewModel.InlineLink(
                it.start..it.end,
                PluginItemEvent.ItemClickEvent(Action.INLINE_LINK, it.link)
            )
            else -> throw NotImplementedError("Span Range not recognised.")
        }
    }
    val listIndicatorViewModel = listIndicator.toListIndicatorViewModel()
    return RichTextViewModel(
        text = this.text,
        spans = spanMap,
        listIndicator = listIndicatorViewModel
    )
}
