/*
 * SpanRange that ties a Link to a start-to-end character range of TextData text.
 */
package uk.co.quarator.appcore.renderer.component.richtext.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Link

public data class LinkSpanRange
public constructor(
    public val link: Link,
    override val start: Int,
    override val end: Int,
) : SpanRange
