/*
 * SpanRange marking a start-to-end character range of TextData text as bold.
 */
package uk.co.quarator.appcore.renderer.component.richtext.datatypes

public data class BoldSpanRange
public constructor(
    override val start: Int,
    override val end: Int,
) : SpanRange
