/*
 * SpanRange marking a start-to-end character range of TextData text as a crosshead.
 */
package uk.co.quarator.appcore.renderer.component.richtext.datatypes

public data class CrossheadSpanRange
public constructor(
    override val start: Int,
    override val end: Int,
) : SpanRange
