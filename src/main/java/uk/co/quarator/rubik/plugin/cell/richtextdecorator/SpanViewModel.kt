/*
 * Models the styled spans of rich text: each subclass marks a character range as plain, bold,
 * italic, intro, crosshead or inline link, and only the link variant also carries the click event
 * to fire.
 */
package uk.co.quarator.rubik.plugin.cell.richtextdecorator

import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

sealed class SpanViewModel(open val range: IntRange) {
    data class Plain(override val range: IntRange) : SpanViewModel(range)
    data class Bold(override val range: IntRange) : SpanViewModel(range)
    data class Italic(override val range: IntRange) : SpanViewModel(range)
    data class Intro(override val range: IntRange) : SpanViewModel(range)
    data class InlineLink(
        override val range: IntRange,
        val intent: PluginItemEvent.ItemClickEvent
    ) : SpanViewModel(range)

    data class Crosshead(override val range: IntRange) : SpanViewModel(range)
}
