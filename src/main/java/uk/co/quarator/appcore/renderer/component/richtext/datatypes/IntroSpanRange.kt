/*
 * SpanRange marking a start-to-end character range of TextData text as intro.
 */
package uk.co.quarator.appcore.renderer.component.richtext.datatypes

public data class IntroSpanRange
public constructor(
    override val start: Int,
    override val end: Int,
) : SpanRange
