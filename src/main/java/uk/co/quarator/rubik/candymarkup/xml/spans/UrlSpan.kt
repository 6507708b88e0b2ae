/*
 * A span linking a text range to a URL, which may be null.
 */
package uk.co.quarator.rubik.candymarkup.xml.spans

internal data class UrlSpan(val type:UrlType, override val start:Int, override val end:Int, val url: String?) : Span
