package uk.co.quarator.appcore.renderer.component.richtext.datatypes

/**
 * A range of characters in a [uk.co.quarator.appcore.renderer.component.richtext.RichTextPlugin] content string.
 */
public sealed interface SpanRange {
    /**
     * Sealed, so a `when` over the span types is exhaustive, and a new subtype must be handled by
     * each one.
     */
    public val start: Int
    public val end: Int
}
