/*
 * A span applying a text style over the range from start to end.
 */
package uk.co.quarator.rubik.candymarkup.xml.spans

internal data class TextSpan(val type: TextType, override val start: Int, override val end: Int) : Span
