/*
 * A SpanRange variant with only start and end, made Parcelable by @Parcelize.
 */
package uk.co.quarator.rubik.content.span

import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossheadSpanRange(
    override val start: Int,
    override val end: Int
) : SpanRange
