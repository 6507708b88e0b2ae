/*
 * The one SpanRange variant here that carries a Link alongside its start and end offsets.
 */
package uk.co.quarator.rubik.content.span

import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link

@Parcelize
data class LinkSpanRange(
    val link: Link,
    override val start: Int,
    override val end: Int
) : SpanRange
