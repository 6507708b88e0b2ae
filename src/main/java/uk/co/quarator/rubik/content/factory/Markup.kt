/*
 * Builds Markup and MarkupList values from named arguments that each fall back to a fixed default.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.Markup
import uk.co.quarator.rubik.content.MarkupList

fun createMarkup(
    text: String = "Text",
    context: String = "paragraph",
    markupType: String = "CANDY"
): Markup = Markup(text, context, markupType)

/**
 * The default list holds one markup built by createMarkup.
 */
fun createMarkupList(
    markups: List<Markup> = listOf(createMarkup()),
    ordering: MarkupList.Ordering = MarkupList.Ordering.Unordered
): MarkupList = MarkupList(markups, ordering)
