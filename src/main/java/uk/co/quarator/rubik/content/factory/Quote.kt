/*
 * Builds a Quote with placeholder text and, by default, no source or source title.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.Quote

fun createQuote(text: String = "quote text", source: String? = null, sourceTitle: String? = null): Quote =
    Quote(text, source, sourceTitle)
