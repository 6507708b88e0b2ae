/*
 * A span for one list item, carrying the list style and its 1-based position.
 */
package uk.co.quarator.rubik.candymarkup.xml.spans

internal data class ListSpan(val type: ListType, override val start: Int, override val end: Int, val number: Int) : Span
